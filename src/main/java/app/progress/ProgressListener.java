package app.progress;

/**
 * Told the current progress value whenever it changes.
 */
public abstract class ProgressListener {

    public volatile Object value;

    public abstract void notifyChanged(Object value);
}
