package com.bytedance.sdk.openadsdk.api.plugin;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Stand-in for the Pangle SDK's plugin storage, written for this project. Without the plugin
 * framework the plugin's preferences are the host's own preference files.
 */
public final class ud_2 {

    private ud_2() {
    }

    /** The preference file name, opened in mode. */
    public static SharedPreferences ud(Context context, String name, int mode) {
        return context.getSharedPreferences(name, mode);
    }
}
