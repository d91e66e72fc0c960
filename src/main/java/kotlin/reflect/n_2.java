package kotlin.reflect;

/**
 * A process-wide flag that is raised once and never lowered.
 */
public final class n_2 {

    public static boolean e;
}
