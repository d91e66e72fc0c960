package crash;

import android.os.Handler;

import dispatch.ReportDispatcher;
import event.ReportData;

import java.util.concurrent.ConcurrentLinkedQueue;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Keeps an event for every exception report until it is flushed to the dispatcher. A reporter
 * instance is driven by its tick, which its scheduler runs every 30 s.
 */
public final class EventReporter {

    /** Events waiting to be flushed, oldest first. */
    public static final ConcurrentLinkedQueue<JSONObject> pendingEvents = new ConcurrentLinkedQueue<>();

    /** Most events kept waiting; collect drops the oldest beyond this. */
    public static final int MAX_PENDING = 100;

    public Handler scheduler;

    public Runnable tick;

    /** Records an event for a report made by source. */
    public static void onReport(Object source, ReportData data) {
        handle(source, data);
    }

    /** Records an event for a report made by source; it waits in pendingEvents. */
    public static void handle(Object source, ReportData data) {
        JSONObject event = new JSONObject();
        try {
            event.put("time", System.currentTimeMillis());
            event.put("source", source == null ? null : source.getClass().getName());
            event.put("data", data == null ? null : data.json);
        } catch (JSONException ignored) {
        }
        pendingEvents.offer(event);
    }

    /** Hands every waiting event to the dispatcher. */
    public static void flushPending() {
        JSONObject event;
        while ((event = pendingEvents.poll()) != null) {
            ReportDispatcher.dispatch(event);
        }
    }

    /** Keeps the waiting events within MAX_PENDING, dropping the oldest. */
    public void collect() {
        while (pendingEvents.size() > MAX_PENDING) {
            pendingEvents.poll();
        }
    }
}
