package helper;

import android.util.Log;

/**
 * Log output of the crash reporter, under the tag "npth".
 */
public final class MessageHelper {

    private static final String TAG = "npth";

    private MessageHelper() {
    }

    public static void logMessage(String message) {
        Log.i(TAG, String.valueOf(message));
    }

    public static void logThrowable(Throwable throwable) {
        Log.e(TAG, "", throwable);
    }
}
