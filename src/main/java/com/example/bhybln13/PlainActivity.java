/*
 * An Activity that sets one layout in onCreate, plus independent helpers with no shared fields.
 * Static methods print Hello, getters return a new Date for the current time, failing methods
 * always throw a RuntimeException wrapping a checked Exception, several methods compare two clock
 * readings and print which case held, and some loops have empty bodies. The helpers do not call
 * one another.
 */
package com.example.bhybln13;

import android.app.Activity;
import android.os.Bundle;

import com.example.mhua360.R;

import java.util.Date;

public class PlainActivity extends Activity {

    /**
     * Prints Hello without reading args; printHelloTwelve behaves the same way.
     */
    public static void printHelloEleven(String[] args){
        System.out.println("Hello");
    }

    /**
     * Returns a new Date for the current instant; getDateSnapshot, getTimestampDate and
     * getBootDate do the same and store nothing.
     */
    public Date getSystemDate(){
        return new Date();
    }

    public void checkClockDrift(){
        long x1 = System.currentTimeMillis();
        // Each branch test reads the clock anew rather than reusing one value. With x1 = 3000,
        // reads of 3000 and then 3002 make both tests fail and the last line prints. The
        // stood-still message appears when the second read lands in the same millisecond.
        if (System.currentTimeMillis() < x1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == x1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void failFast(){
        // Throwing and catching inside one statement turns the checked Exception into an unchecked
        // RuntimeException, so callers always receive that wrapper with cause message Failed.
        try { throw new Exception("Failed"); } catch(Exception e) { throw new RuntimeException(e); }
    }

    /**
     * Same comparison as checkClockDrift; probeClockJump, testClockStep, checkClockRate,
     * compareClockTicks and checkClockSkew repeat it.
     */
    public void verifyClockSkew(){
        long x1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < x1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == x1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void failWrapped(){
        try { throw new Exception("Failed"); } catch(Exception e) { throw new RuntimeException(e); }
    }

    public Date getDateSnapshot(){
        return new Date();
    }

    public void probeClockJump(){
        long x1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < x1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == x1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloTwelve(String[] args){
        System.out.println("Hello");
    }

    public void testClockStep(){
        long x1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < x1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == x1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date getTimestampDate(){
        return new Date();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate runs before the layout is set, in the usual lifecycle order; the ID is
        // looked up in com.example.mhua360.R.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mh_com_example_bhybln13_activity_eayspi8);

    }

    /**
     * The loop has an empty body, so it counts ten iterations and returns without any side effect.
     */
    public void spinOnce(){
        for (int i = 0; i < 10; i++) {
        }
    }

    public Date getBootDate(){
        return new Date();
    }

    public void failChecked(){
        try { throw new Exception("Failed"); } catch(Exception e) { throw new RuntimeException(e); }
    }

    public void busyWaitShort(){
        for (int i = 0; i < 10; i++) {
        }
    }

    public void failRethrow(){
        try { throw new Exception("Failed"); } catch(Exception e) { throw new RuntimeException(e); }
    }

    public void failNested(){
        try { throw new Exception("Failed"); } catch(Exception e) { throw new RuntimeException(e); }
    }

    public void checkClockRate(){
        long x1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < x1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == x1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void compareClockTicks(){
        long x1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < x1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == x1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockSkew(){
        long x1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < x1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == x1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void spinShort(){
        for (int i = 0; i < 10; i++) {
        }
    }

    public void stallLoop(){
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Like the other fail methods here, it always throws a RuntimeException carrying the caught
     * Exception as its cause.
     */
    public void failAbort(){
        try { throw new Exception("Failed"); } catch(Exception e) { throw new RuntimeException(e); }
    }

    public void waitCycles(){
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Ten empty iterations, just like spinOnce, busyWaitShort, spinShort, stallLoop and
     * waitCycles.
     */
    public void idleSpin(){
        for (int i = 0; i < 10; i++) {
        }
    }

}
