package queue;

import java.util.concurrent.ConcurrentLinkedQueue;

import eventbus.PendingPost;

/**
 * Posts waiting for delivery, oldest first.
 */
public final class PendingPostQueue {

    private final ConcurrentLinkedQueue<PendingPost> posts = new ConcurrentLinkedQueue<>();

    /** The two ints are not used. */
    public PendingPostQueue(int unused, int unused2) {
    }

    /** The oldest post, or null. */
    public PendingPost poll() {
        return posts.poll();
    }
}
