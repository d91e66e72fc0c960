/*
 * A plain class with no fields whose members stand alone. Static methods print Hello, Date getters
 * return the current moment, several methods always throw a RuntimeException, others compare two
 * wall-clock readings, and a few run loops with empty bodies.
 */
package com.example.bhybln13;

import java.util.Date;

public class DemoUtils {

    /**
     * The args parameter is never read; the call only prints Hello, as do the other static print
     * methods here.
     */
    public static void printHelloTwenty(String[] args){
        System.out.println("Hello");
    }

    /**
     * Each call returns a new Date taken when it runs; the other Date getters here, whatever their
     * names, work the same way with no caching or time-zone handling.
     */
    public Date getLatestDate(){
        return new Date();
    }

    public void failFast(){
        // Throws and immediately catches a checked Exception, then rethrows it wrapped in a
        // RuntimeException, so a call always fails with cause message Failed.
        try { throw new Exception("Failed"); } catch(Exception e) { throw new RuntimeException(e); }
    }

    public void failWrapped(){
        try { throw new Exception("Failed"); } catch(Exception e) { throw new RuntimeException(e); }
    }

    public void checkClockDrift(){
        long t1 = System.currentTimeMillis();
        // The clock is read again for each test, so with a = 500 and later reads of 500 then 501
        // neither condition holds and the last message prints.
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date getNowDate(){
        return new Date();
    }

    public void failChecked(){
        try { throw new Exception("Failed"); } catch(Exception e) { throw new RuntimeException(e); }
    }

    public void failRethrow(){
        try { throw new Exception("Failed"); } catch(Exception e) { throw new RuntimeException(e); }
    }

    public static void printHelloTwentyOne(String[] args){
        System.out.println("Hello");
    }

    /**
     * The loop runs ten empty iterations and returns; busyWaitShort, pauseBriefly and spinShort
     * are identical.
     */
    public void spinOnce(){
        for (int i = 0; i < 10; i++) {
        }
    }

    public void busyWaitShort(){
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Repeats the comparison in checkClockDrift; testClockStep and verifyClockStep further down
     * follow it as well.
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

    public Date getDateSnapshot(){
        return new Date();
    }

    public void failNested(){
        try { throw new Exception("Failed"); } catch(Exception e) { throw new RuntimeException(e); }
    }

    public Date getTimestampDate(){
        return new Date();
    }

    public void pauseBriefly(){
        for (int i = 0; i < 10; i++) {
        }
    }

    public static void printHelloTwentyTwo(String[] args){
        System.out.println("Hello");
    }

    public Date getUtcDate(){
        return new Date();
    }

    public Date getLocalDate(){
        return new Date();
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

    public void verifyClockStep(){
        long a = System.currentTimeMillis();
        if (System.currentTimeMillis() < a) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == a) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Despite its name, it keeps nothing between calls and builds a new Date each time.
     */
    public Date getCachedDate(){
        return new Date();
    }

    public static void printHelloTwentyThree(String[] args){
        System.out.println("Hello");
    }

    public void spinShort(){
        for (int i = 0; i < 10; i++) {
        }
    }

}
