package app.progress;

/**
 * Holds the progress listener a task notifies.
 */
public final class ListenerHolder {

    public final ProgressListener listener;

    public ListenerHolder(ProgressListener listener) {
        this.listener = listener;
    }
}
