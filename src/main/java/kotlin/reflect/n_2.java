package kotlin.reflect;

/**
 * A process-wide flag that is raised once and never lowered.
 */
public final class n_2 {

    public static boolean e;

    /** The uptime (ms) a(…) raised the flag at, 0 until then. */
    public static long startedAt;

    /** The current uptime in ms. */
    public static long b() {
        return android.os.SystemClock.uptimeMillis();
    }

    /** Raises the flag, noting when. */
    public static void a(long uptime) {
        e = true;
        startedAt = uptime;
    }
}
