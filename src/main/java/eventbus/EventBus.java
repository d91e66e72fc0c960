package eventbus;

/**
 * The bus that delivers pending posts; the async poster (DispatchTask kind 12) delivers one post per
 * run through invokeSubscriber.
 */
public final class EventBus {

    public void invokeSubscriber(PendingPost pendingPost) {
        pendingPost.subscriber.onEvent(pendingPost.event);
    }
}
