package com.google.common.util.concurrent;

import android.content.Context;
import android.os.FileObserver;

import app.common.AppUtilsKt;
import com.apm.insight.g;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

import files.CrashDirs;

/**
 * Static state and helpers of the crash reporter and the upload tasks, merged into one class.
 */
public final class w_2 {

    /** Per report slot: the hash of the last payload sent and when (wall-clock ms). */
    public static final int[] n = new int[16];
    public static final long[] o_3 = new long[16];

    /** Uptime (ms) the alive timestamp was last written at. */
    public static volatile long r;

    /** The observer of the crash directory, when one is watching. */
    public static FileObserver d;

    private w_2() {
    }

    /** The file the reporter's tick writes its alive timestamp to. */
    public static File v() {
        return new File(CrashDirs.getRoot(g.a), "alive_time");
    }

    /** Whether context belongs to the app's main process, the one that watches the crash directory. */
    public static boolean y(Context context) {
        return context != null && context.getPackageName().equals(AppUtilsKt.getProcessName());
    }

    /** Adds the app's internal storage (free and total bytes) to a crash report's JSON as "storage". */
    public static void f(Context context, JSONObject json) {
        if (context == null) {
            return;
        }
        File dir = context.getFilesDir();
        try {
            json.put("storage", new JSONObject()
                    .put("inner_free", dir.getFreeSpace())
                    .put("inner_total", dir.getTotalSpace()));
        } catch (JSONException ignored) {
            // keys are constants
        }
    }
}
