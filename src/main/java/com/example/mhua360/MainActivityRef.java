/*
 * Holds a final reference to the MainActivity passed in at construction.
 */
package com.example.mhua360;

public final class MainActivityRef {
    public final MainActivity activity;
    public MainActivityRef(MainActivity home){
        this.activity=home;
    }

}
