package dispatch;

import java.util.concurrent.ConcurrentLinkedQueue;

import org.json.JSONObject;

/**
 * Hands reports to the upload queue, which the uploader drains.
 */
public final class ReportDispatcher {

    private static volatile ReportDispatcher instance;

    /** Reports waiting for upload, oldest first. */
    public final ConcurrentLinkedQueue<JSONObject> reports = new ConcurrentLinkedQueue<>();

    private ReportDispatcher() {
    }

    public static ReportDispatcher getInstance() {
        if (instance == null) {
            synchronized (ReportDispatcher.class) {
                if (instance == null) {
                    instance = new ReportDispatcher();
                }
            }
        }
        return instance;
    }

    /** Queues a report for upload; null is ignored. */
    public static void dispatch(JSONObject json) {
        if (json != null) {
            getInstance().reports.offer(json);
        }
    }
}
