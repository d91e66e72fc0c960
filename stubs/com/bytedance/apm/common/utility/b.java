package com.bytedance.apm.common.utility;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.net.HttpURLConnection;

/**
 * Stand-in for the APM SDK's network utility, written for this project.
 */
public final class b {

    /** Connect and read timeout given to every upload connection, in milliseconds. */
    private static final int TIMEOUT_MS = 15000;

    private b() {
    }

    /** Whether the device has a connected network. */
    public static boolean c(Context context) {
        try {
            ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = manager.getActiveNetworkInfo();
            return info != null && info.isConnected();
        } catch (Exception e) {
            return false;
        }
    }

    /** Prepares an upload connection: connect and read timeouts. */
    public static void d(HttpURLConnection connection) {
        connection.setConnectTimeout(TIMEOUT_MS);
        connection.setReadTimeout(TIMEOUT_MS);
    }
}
