/*
 * An activity whose only lifecycle step sets a layout in onCreate; the other methods share no
 * state and need no call order. They fall into groups: clock comparisons that print to standard
 * output, methods that always throw a wrapped exception, Date getters that return the current
 * time, empty ten-step loops, and static methods that print Hello.
 */
package com.example.oghlrp15;

import android.app.Activity;
import android.os.Bundle;

import com.example.mhua360.R;

import java.util.Date;

public class BlankLayoutActivity extends Activity {
    /**
     * Compares a first reading of the wall clock against a second one; since currentTimeMillis can
     * be set back, the first branch runs if the clock is adjusted between the calls.
     */
    public void checkTimeSkew() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockFlow() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The checked Exception is caught at once and rethrown inside a RuntimeException, so every
     * call ends unchecked with a cause whose message is Failed.
     */
    public void crashOnPurpose() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each call returns a new Date set to the current time.
     */
    public Date getAlarmDate() {
        return new Date();
    }

    public void inspectClock() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date getEventDate() {
        return new Date();
    }

    public void failFast() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void raiseHiddenError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void abortWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getCutoffDate() {
        return new Date();
    }

    public void forceCrash() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Shows the layout resource; no other setup runs here.
        setContentView(R.layout.mh_com_example_oghlrp15_activity_bfxgge4);
    }

    public Date getSnapshotDate() {
        return new Date();
    }

    /**
     * Uses the same clock comparison as the others and returns after printing exactly one of the
     * three messages.
     */
    public void verifyClockOrder() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date getBaseDate() {
        return new Date();
    }

    public void escalateError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void spinOnce() {
        // Runs ten empty iterations and returns with no state changed.
        for (int i = 0; i < 10; i++) {}
    }

    public void pauseBriefly() {
        for (int i = 0; i < 10; i++) {}
    }

    public void waitTicks() {
        for (int i = 0; i < 10; i++) {}
    }

    public void burnCycles() {
        for (int i = 0; i < 10; i++) {}
    }

    public Date getAnchorDate() {
        return new Date();
    }

    /**
     * Prints Hello without reading args, so a null or empty array behaves the same.
     */
    public static void showBanner(String args[]) {
        System.out.println("Hello");
    }

    public static void announceDefault(String args[]) {
        System.out.println("Hello");
    }

    public static void displayBanner(String args[]) {
        System.out.println("Hello");
    }

    public static void announceBanner(String args[]) {
        System.out.println("Hello");
    }

    /**
     * Prints Hello; args is ignored.
     */
    public static void printNotice(String args[]) {
        System.out.println("Hello");
    }
}
