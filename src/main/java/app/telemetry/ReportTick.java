package app.telemetry;

import tasks.BackgroundTask;

/**
 * The collector's 500 ms tick (BackgroundTask kind 6); it posts itself again until stopped.
 */
public final class ReportTick {

    /** Uptime (ms) of the last tick. */
    public static volatile long lastTickTime;

    public final TelemetryCollector owner;
    public final Runnable tick = new BackgroundTask(this, 6);
    public volatile boolean stopped;

    public ReportTick(TelemetryCollector owner) {
        this.owner = owner;
    }
}
