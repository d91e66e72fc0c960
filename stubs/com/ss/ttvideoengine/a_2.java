package com.ss.ttvideoengine;

/**
 * Stand-in for the video engine SDK's string helper, written for this project.
 */
public final class a_2 {

    private a_2() {
    }

    /** Appends the four strings to the builder in order. */
    public static void p(StringBuilder builder, String a, String b, String c, String d) {
        builder.append(a).append(b).append(c).append(d);
    }
}
