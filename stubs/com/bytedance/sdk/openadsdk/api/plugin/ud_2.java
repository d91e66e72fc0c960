package com.bytedance.sdk.openadsdk.api.plugin;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.File;

/**
 * Stand-in for the Pangle SDK's plugin storage, written for this project. Without the plugin
 * framework the plugin's preferences and directories are the host's own.
 */
public final class ud_2 {

    private ud_2() {
    }

    /** The preference file name, opened in mode. */
    public static SharedPreferences ud(Context context, String name, int mode) {
        return context.getSharedPreferences(name, mode);
    }

    /** The app's private directory of that name (Context.getDir). */
    public static File i(Context context, String name, int mode) {
        return context.getDir(name, mode);
    }
}
