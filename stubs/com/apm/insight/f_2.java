package com.apm.insight;

/**
 * Stand-in for the APMInsight crash SDK's monitor registry, written for this project: b is the app's
 * own monitor once it was set up.
 */
public final class f_2 {

    public static volatile MonitorCrash b;

    private f_2() {
    }

    /** The name of the app's own log: its app id. */
    public static String j() {
        return g.aid;
    }
}
