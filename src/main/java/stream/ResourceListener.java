package stream;

/**
 * Told when a resource is shown or hidden.
 */
public interface ResourceListener {

    void onVisibilityChanged(boolean visible);
}
