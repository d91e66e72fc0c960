/*
 * An Activity that inflates one layout when created, with unrelated helpers sharing no state.
 * Static methods print Hello, getters return a new Date for the present moment, fail methods
 * always throw a RuntimeException, clock methods compare two wall-clock readings, and short loops
 * do nothing in their bodies.
 */
package com.example.bhybln13;

import android.app.Activity;
import android.os.Bundle;

import com.example.mhua360.R;

import java.util.Date;

public class StubActivity extends Activity {

    public void failFast(){
        // The checked Exception is caught where it is thrown and rethrown wrapped, so a call
        // always ends with a RuntimeException whose cause says Failed.
        try { throw new Exception("Failed"); } catch(Exception e) { throw new RuntimeException(e); }
    }

    public void checkClockNow(){
        long start = System.currentTimeMillis();
        // The clock is read once more for each test. For example, start = 4000 with reads of 4000
        // and then 4000 fails the first test and passes the second, printing the stood-still
        // message.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Ignores args and prints Hello; the other static print methods in this class are identical.
     */
    public static void printHelloThirteen(String[] args){
        System.out.println("Hello");
    }

    public static void printHelloFourteen(String[] args){
        System.out.println("Hello");
    }

    public void failWrapped(){
        try { throw new Exception("Failed"); } catch(Exception e) { throw new RuntimeException(e); }
    }

    /**
     * Each call creates a new Date at call time; getDateSnapshot, getStartDate, getUtcDate,
     * getNowDate and getCurrentDate match it, and getUtcDate applies no time-zone conversion.
     */
    public Date getSystemDate(){
        return new Date();
    }

    public Date getDateSnapshot(){
        return new Date();
    }

    public void failChecked(){
        try { throw new Exception("Failed"); } catch(Exception e) { throw new RuntimeException(e); }
    }

    public void failRethrow(){
        try { throw new Exception("Failed"); } catch(Exception e) { throw new RuntimeException(e); }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The superclass runs first, then the layout from com.example.mhua360.R is set.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mh_com_example_bhybln13_activity_eqquec2);

    }

    public static void printHelloFifteen(String[] args){
        System.out.println("Hello");
    }

    public static void printHelloSixteen(String[] args){
        System.out.println("Hello");
    }

    /**
     * Identical comparison to checkClockNow; testClockStep and inspectClockOrder below repeat it.
     */
    public void probeClockJump(){
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date getStartDate(){
        return new Date();
    }

    public static void printHelloSeventeen(String[] args){
        System.out.println("Hello");
    }

    public static void printHelloEighteen(String[] args){
        System.out.println("Hello");
    }

    public Date getUtcDate(){
        return new Date();
    }

    public Date getNowDate(){
        return new Date();
    }

    /**
     * The body is empty, so the loop only advances i from 0 to 9; busyWaitShort and pauseBriefly
     * are the same.
     */
    public void spinOnce(){
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Wraps and rethrows exactly like failFast; no timing is involved despite the name.
     */
    public void failTimed(){
        try { throw new Exception("Failed"); } catch(Exception e) { throw new RuntimeException(e); }
    }

    public void testClockStep(){
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date getCurrentDate(){
        return new Date();
    }

    public void busyWaitShort(){
        for (int i = 0; i < 10; i++) {
        }
    }

    public static void printHelloNineteen(String[] args){
        System.out.println("Hello");
    }

    public void pauseBriefly(){
        for (int i = 0; i < 10; i++) {
        }
    }

    public void inspectClockOrder(){
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

}
