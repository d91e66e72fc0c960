/*
 * An Activity whose only lifecycle work is inflating its layout in onCreate. Its other members
 * share no state. Static methods print Hello, Date getters return the current time, many methods
 * always end in a RuntimeException, some compare wall-clock readings, and some run empty loops.
 */
package com.example.bhybln13;

import android.app.Activity;
import android.os.Bundle;

import com.example.mhua360.R;

import java.util.Date;

public class EmptyActivity extends Activity {

    /**
     * Prints Hello and ignores args; printHelloSix through printHelloTen do the same.
     */
    public static void printHelloFive(String[] args){
        System.out.println("Hello");
    }

    public void checkClockDrift(){
        long t1 = System.currentTimeMillis();
        // The < and == tests each take a fresh reading. With t1 = 2000, reads of 2000 then 2001
        // skip both tests and print the moving-forward message; the first message needs the system
        // clock to be set backwards in between.
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void failFast(){
        // The thrown Exception is caught straight away and wrapped, so every call throws a
        // RuntimeException with a cause whose message is Failed.
        try { throw new Exception("Failed"); } catch(Exception e) { throw new RuntimeException(e); }
    }

    /**
     * Runs the same comparison as checkClockDrift; testClockStep and inspectClockOrder later in
     * the class do too.
     */
    public void inspectClockTicks(){
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloSix(String[] args){
        System.out.println("Hello");
    }

    public void failWrapped(){
        try { throw new Exception("Failed"); } catch(Exception e) { throw new RuntimeException(e); }
    }

    public void failChecked(){
        try { throw new Exception("Failed"); } catch(Exception e) { throw new RuntimeException(e); }
    }

    public Date getCurrentDate(){
        return new Date();
    }

    public void failRethrow(){
        try { throw new Exception("Failed"); } catch(Exception e) { throw new RuntimeException(e); }
    }

    /**
     * Behaves like failFast; the wrapping is one level deep, regardless of the method's name.
     */
    public void failDeep(){
        try { throw new Exception("Failed"); } catch(Exception e) { throw new RuntimeException(e); }
    }

    public static void printHelloSeven(String[] args){
        System.out.println("Hello");
    }

    public void failAbort(){
        try { throw new Exception("Failed"); } catch(Exception e) { throw new RuntimeException(e); }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Calls the superclass first, as the lifecycle expects, then sets a layout from the R
        // class in com.example.mhua360.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mh_com_example_bhybln13_activity_blwynl11);

    }

    /**
     * Returns a new Date for the moment of the call; getCurrentDate above is identical.
     */
    public Date getNowDate(){
        return new Date();
    }

    public static void printHelloEight(String[] args){
        System.out.println("Hello");
    }

    public static void printHelloNine(String[] args){
        System.out.println("Hello");
    }

    public void failPropagate(){
        try { throw new Exception("Failed"); } catch(Exception e) { throw new RuntimeException(e); }
    }

    public static void printHelloTen(String[] args){
        System.out.println("Hello");
    }

    public void testClockStep(){
        long a = System.currentTimeMillis();
        if (System.currentTimeMillis() < a) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == a) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void inspectClockOrder(){
        long a = System.currentTimeMillis();
        if (System.currentTimeMillis() < a) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == a) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void failGuarded(){
        try { throw new Exception("Failed"); } catch(Exception e) { throw new RuntimeException(e); }
    }

    /**
     * The loop body is empty, so the method counts i from 0 to 9 and returns; the four loops after
     * it match.
     */
    public void spinOnce(){
        for (int i = 0; i < 10; i++) {
        }
    }

    public void busyWaitShort(){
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

}
