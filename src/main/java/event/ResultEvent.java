package event;

/**
 * A result handed to a handler, with the object it came from.
 */
public final class ResultEvent {

    public Object source;
}
