package files;

import android.content.Context;

import java.io.File;

/**
 * Where the crash reporter keeps its files, under files/npth of the app: each session's directory
 * (the logs of one run) and each session's record (the names of the files already uploaded for it,
 * one per line).
 */
public final class CrashDirs {

    private CrashDirs() {
    }

    public static File getRoot(Context context) {
        return new File(context.getFilesDir(), "npth");
    }

    public static File getSessionDir(Context context, String sessionId) {
        return new File(new File(getRoot(context), "session"), sessionId);
    }

    public static File getSessionRecord(Context context, String sessionId) {
        return new File(new File(getRoot(context), "session_record"), sessionId);
    }
}
