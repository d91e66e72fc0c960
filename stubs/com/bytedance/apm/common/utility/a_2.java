package com.bytedance.apm.common.utility;

import android.util.Log;

/**
 * Stand-in for the APM SDK's logger, written for this project. It writes to the Android log from
 * level minLevel up (Log.DEBUG by default).
 */
public final class a_2 {

    public static final a_2 a = new a_2();

    public int minLevel = Log.DEBUG;

    public boolean isLoggable(int level) {
        return level >= minLevel;
    }

    public void logE(String tag, String message) {
        Log.e(tag, message);
    }
}
