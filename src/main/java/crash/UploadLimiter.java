package crash;

import android.os.SystemClock;

/**
 * Limits how many exception reports are uploaded: at most LIMIT in any one hour, counted over all
 * reporters together.
 */
public final class UploadLimiter {

    public static final int LIMIT = 40;

    private static final long WINDOW_MS = 3600000L;

    private static long windowStart = -1L;

    private static int count;

    private UploadLimiter() {
    }

    /**
     * Whether a report from source must be dropped because the limit of the current hour is used
     * up. A report that may go is counted.
     */
    public static synchronized boolean isLimited(Object source) {
        long now = SystemClock.elapsedRealtime();
        if (windowStart < 0L || now - windowStart >= WINDOW_MS) {
            windowStart = now;
            count = 0;
        }
        if (count >= LIMIT) {
            return true;
        }
        count++;
        return false;
    }
}
