package com.apm.insight.o;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * Stand-in for the APMInsight crash SDK's throwable helper, written for this project.
 */
public final class h_2 {

    private h_2() {
    }

    /** The full stack trace of the throwable, causes included, as printStackTrace writes it. */
    public static String b(Throwable throwable) {
        StringWriter writer = new StringWriter();
        PrintWriter printer = new PrintWriter(writer);
        throwable.printStackTrace(printer);
        printer.flush();
        return writer.toString();
    }

    /** Whether the throwable, or one of its causes, is an OutOfMemoryError. */
    public static boolean p(Throwable throwable) {
        for (Throwable t = throwable; t != null; t = t.getCause()) {
            if (t instanceof OutOfMemoryError) {
                return true;
            }
            if (t.getCause() == t) {
                break;
            }
        }
        return false;
    }
}
