package transport;

/**
 * A connection whose callback holds the handler its messages go to.
 */
public final class Connection {
    public final Callback callback;

    public Connection(Object handler) {
        this.callback = new Callback(handler);
    }

    public static final class Callback {
        public final Object handler;

        public Callback(Object handler) {
            this.handler = handler;
        }
    }
}
