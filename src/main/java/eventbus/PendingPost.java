package eventbus;

/**
 * An event waiting to be delivered to one subscriber.
 */
public final class PendingPost {

    public final Object event;
    public final Subscriber subscriber;

    public PendingPost(Object event, Subscriber subscriber) {
        this.event = event;
        this.subscriber = subscriber;
    }

    /** Receives events. */
    public interface Subscriber {
        void onEvent(Object event);
    }
}
