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

    /** Throws value as it is when it is a Throwable, checked or not; other values are left alone. */
    public static void j(Object value) {
        if (value instanceof Throwable) {
            a_2.<RuntimeException>sneaky((Throwable) value);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void sneaky(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
