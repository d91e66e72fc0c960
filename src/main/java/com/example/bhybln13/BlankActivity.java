/*
 * An Activity that inflates one layout in onCreate and otherwise holds standalone helpers that
 * share no state: static methods that print Hello, getters that return a new Date for the current
 * moment, methods that always throw, methods that compare two wall-clock readings, and loops with
 * empty bodies. None of the helpers calls another, so they can be used in any order.
 */
package com.example.bhybln13;

import android.app.Activity;
import android.os.Bundle;

import com.example.mhua360.R;

import java.util.Date;

public class BlankActivity extends Activity {

    /**
     * Ignores args and prints one line to standard output; the three static methods after it
     * behave the same way.
     */
    public static void printHelloOne(String[] args){
        System.out.println("Hello");
    }

    public static void printHelloTwo(String[] args){
        System.out.println("Hello");
    }

    public static void printHelloThree(String[] args){
        System.out.println("Hello");
    }

    public static void printHelloFour(String[] args){
        System.out.println("Hello");
    }

    /**
     * Each call builds a fresh Date from the current time, so two calls a millisecond apart yield
     * unequal objects; getNowDate, getSystemDate, getDateSnapshot and getTimestampDate work the
     * same way.
     */
    public Date getCurrentDate(){
        return new Date();
    }

    public void failFast(){
        // The checked Exception is caught as soon as it is thrown, so the method always ends by
        // throwing a RuntimeException whose cause carries the message Failed, and callers need no
        // throws clause.
        try { throw new Exception("Failed"); } catch(Exception e) { throw new RuntimeException(e); }
    }

    public Date getNowDate(){
        return new Date();
    }

    public void failWrapped(){
        try { throw new Exception("Failed"); } catch(Exception e) { throw new RuntimeException(e); }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // setContentView runs after super.onCreate, following the Activity lifecycle order, and
        // the layout ID comes from the R class of com.example.mhua360.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mh_com_example_bhybln13_activity_awoyxy24);

    }

    public void checkClockOrder(){
        long t1 = System.currentTimeMillis();
        // Each condition reads the clock again, so the two tests compare t1 with different
        // readings. For example, t1 = 1000, a first re-read of 1000 (not less) and a second of
        // 1001 (not equal) lead to the last branch. The first branch is taken only if the wall
        // clock is set back between reads.
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Uses the same three-way comparison as checkClockOrder, with identical messages.
     */
    public void probeClockJump(){
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date getSystemDate(){
        return new Date();
    }

    public void failChecked(){
        try { throw new Exception("Failed"); } catch(Exception e) { throw new RuntimeException(e); }
    }

    /**
     * Same logic again with the start value named first; verifyClockMonotonic and
     * compareClockTicks below repeat it.
     */
    public void testClockStep(){
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void verifyClockMonotonic(){
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void failRethrow(){
        try { throw new Exception("Failed"); } catch(Exception e) { throw new RuntimeException(e); }
    }

    public void compareClockTicks(){
        long s = System.currentTimeMillis();
        if (System.currentTimeMillis() < s) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == s) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void failNested(){
        try { throw new Exception("Failed"); } catch(Exception e) { throw new RuntimeException(e); }
    }

    public Date getDateSnapshot(){
        return new Date();
    }

    public Date getTimestampDate(){
        return new Date();
    }

    /**
     * The loop body is empty, so the method only counts i from 0 to 9 and returns; the five loops
     * below match it.
     */
    public void spinOnce(){
        for (int i = 0; i < 10; i++) {
        }
    }

    public void busyWaitLong(){
        for (int i = 0; i < 10; i++) {
        }
    }

    public void pauseBriefly(){
        for (int i = 0; i < 10; i++) {
        }
    }

    public void stallLoop(){
        for (int i = 0; i < 10; i++) {
        }
    }

    public void waitCycles(){
        for (int i = 0; i < 10; i++) {
        }
    }

    public void idleSpin(){
        for (int i = 0; i < 10; i++) {
        }
    }

}
