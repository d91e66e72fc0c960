package app.runtime;

/**
 * The crash reporter's worker: uploads and its periodic checks run there.
 */
public final class Scheduler {

    private static volatile MessageQueue instance;

    private Scheduler() {
    }

    public static MessageQueue getInstance() {
        if (instance == null) {
            synchronized (Scheduler.class) {
                if (instance == null) {
                    instance = new MessageQueue("npth_worker");
                }
            }
        }
        return instance;
    }
}
