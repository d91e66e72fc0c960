package com.bytedance.sdk.jsb.core;

import android.util.Log;

/**
 * Log of the JS bridge (tag "JsBridge"); it writes only while debug is set.
 */
public final class JsLog {
    public static boolean debug;

    private JsLog() {
    }

    public static void log(String message) {
        if (debug) {
            Log.d("JsBridge", message);
        }
    }
}
