package crash;

import java.io.File;
import java.io.IOException;

/**
 * How many crash reports may still be uploaded in the current window of an hour. When the window
 * is over, the limit goes back to 40 and task starts a new window by touching the limit file.
 */
public final class CrashLimits {

    public static volatile int limit = 40;

    public static final Runnable task = new Runnable() {
        @Override
        public void run() {
            File file = CrashFileStore.getFile();
            try {
                kotlinx.coroutines.rx3.e_2.o(file, "", false);
            } catch (IOException ignored) {
                // the window then restarts at the next check
            }
            file.setLastModified(System.currentTimeMillis());
        }
    };

    private CrashLimits() {
    }

    /** Takes one upload from the limit; false when none is left. */
    public static synchronized boolean take() {
        if (limit <= 0) {
            return false;
        }
        limit--;
        return true;
    }
}
