package kotlin.reflect;

/**
 * A process-wide flag that is raised once and never lowered.
 */
public final class n_2 {

    public static boolean e;

    /** The monotonic time (ms) a(…) raised the flag at, 0 until then. */
    public static long startedAt;

    /** The current monotonic time in ms. */
    public static long b() {
        return System.nanoTime() / 1000000L;
    }

    /** Raises the flag, noting when. */
    public static void a(long time) {
        e = true;
        startedAt = time;
    }
}
