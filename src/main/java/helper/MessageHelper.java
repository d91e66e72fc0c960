package helper;

import android.util.Log;

import app.common.AppUtilsKt;
import com.apm.insight.g;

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

    /** Whether this runs in the app's main process (the one named after the package). */
    public static boolean isMainProcess() {
        return g.a == null || g.a.getPackageName().equals(AppUtilsKt.getProcessName());
    }
}
