package app.device;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * Collects the SDK's own monitor events (its exceptions, its requests) in the order they happen,
 * until they are taken to be sent.
 */
public final class Monitor {
    private final ConcurrentLinkedQueue<MonitorEvent> events = new ConcurrentLinkedQueue<>();

    public void record(MonitorEvent event) {
        events.add(event);
    }

    /** Takes every event recorded so far, oldest first. */
    public List<MonitorEvent> drain() {
        List<MonitorEvent> taken = new ArrayList<>();
        MonitorEvent event;
        while ((event = events.poll()) != null) {
            taken.add(event);
        }
        return taken;
    }
}
