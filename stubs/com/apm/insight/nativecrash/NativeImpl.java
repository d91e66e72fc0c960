package com.apm.insight.nativecrash;

import java.io.BufferedReader;
import java.io.FileReader;

/**
 * Stand-in for the APMInsight crash SDK's native side, written for this project. Without the native
 * library there is no native crash handler; the state the Java side sets and reads is kept here.
 */
public final class NativeImpl {

    /** Whether the native handler is loaded; false without the native library. */
    public static boolean c;

    /** Whether native crash handling starts in safe mode (set from the launch counter). */
    public static volatile boolean safeStart;

    /** Whether native uploads were stopped. */
    public static volatile boolean stopped;

    private NativeImpl() {
    }

    public static void f(boolean safe) {
        safeStart = safe;
    }

    /**
     * The CPU time thread tid has used, in clock ticks (user + system, fields 14 and 15 of
     * /proc/self/task/tid/stat), or -1 when it cannot be read.
     */
    public static long n(int tid) {
        try (BufferedReader reader = new BufferedReader(new FileReader("/proc/self/task/" + tid + "/stat"))) {
            String line = reader.readLine();
            String[] fields = line.substring(line.lastIndexOf(')') + 2).split(" ");
            return Long.parseLong(fields[11]) + Long.parseLong(fields[12]);
        } catch (Exception e) {
            return -1L;
        }
    }

    /** Stops native uploads. */
    public static void x() {
        stopped = true;
    }
}
