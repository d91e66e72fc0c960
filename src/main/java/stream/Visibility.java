/*
 * Holds one visibility flag and calls the listeners, in the order they were added, on the thread
 * that changes it.
 */
package stream;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Whether a resource is shown; its listeners hear of each change.
 */
public final class Visibility implements ResourceHandle {
    /**
     * The copy-on-write list lets listeners be added during a notification. Those added mid-loop
     * miss that change.
     */
    private final CopyOnWriteArrayList<ResourceListener> listeners = new CopyOnWriteArrayList<>();
    private volatile boolean visible;

    public Visibility(boolean visible) {
        this.visible = visible;
    }

    public void addListener(ResourceListener listener) {
        listeners.add(listener);
    }

    @Override
    public boolean isVisible() {
        return visible;
    }

    @Override
    public void setVisible(boolean visible) {
        // Setting the current value again notifies nobody.
        if (this.visible == visible) {
            return;
        }
        this.visible = visible;
        for (ResourceListener listener : listeners) {
            listener.onVisibilityChanged(visible);
        }
    }
}
