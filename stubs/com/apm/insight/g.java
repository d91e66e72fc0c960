package com.apm.insight;

import android.content.Context;

/**
 * Stand-in for the APMInsight crash SDK's global state, written for this project. The field a is the
 * application context and stays null until the SDK is initialised; a() gives the SDK's settings.
 */
public final class g {

    /** The application context, or null before initialisation. */
    public static Context a;

    /** The app id the SDK reports under. */
    public static String aid = "";

    private static final g SETTINGS = new g();

    public static g a() {
        return SETTINGS;
    }

    /** The app id. */
    public String z() {
        return aid;
    }
}
