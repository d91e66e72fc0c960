package app.telemetry;

import app.runtime.Scheduler;

/**
 * Runs onTick every 500 ms on the crash reporter's scheduler once collect started it; the tick also
 * keeps the alive timestamp file current.
 */
public final class TelemetryCollector {

    public final Object stateLock = new Object();
    public final Runnable onTick;
    public ReportTick tick;

    public TelemetryCollector(Runnable onTick) {
        this.onTick = onTick;
    }

    /** Starts the tick; later calls leave the running one alone. */
    public synchronized void collect() {
        if (tick == null) {
            tick = new ReportTick(this);
            Scheduler.getInstance().post(tick.tick);
        }
    }
}
