package crash;

/**
 * When crash reporting started, in wall-clock ms; -1 until the first report is assembled.
 */
public final class CrashTimer {

    public long startMs;
}
