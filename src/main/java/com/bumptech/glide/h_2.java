package com.bumptech.glide;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * A request manager that joins its lifecycle only from the main thread: BackgroundTask kind 13,
 * posted there, adds it to c, the lifecycle's listeners.
 */
public final class h_2 {

    public final Listeners c = new Listeners();

    /** The listeners of one lifecycle. */
    public static final class Listeners {
        public final Set<Object> listeners = new CopyOnWriteArraySet<>();

        public void o(Object listener) {
            listeners.add(listener);
        }
    }
}
