package com.bytedance.framwork.core.fg;

/**
 * An upload answered with an HTTP status other than 200. The status is in a.
 */
public class d_2 extends Exception {

    public int a;
}
