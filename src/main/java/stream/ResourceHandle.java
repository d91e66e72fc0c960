package stream;

/**
 * A resource that can be shown or hidden.
 */
public interface ResourceHandle {

    boolean isVisible();

    void setVisible(boolean visible);
}
