package transport;

/**
 * Holds the received state; dirty marks changes that refresh() has not published yet, and
 * revision counts the published changes.
 */
public final class Client {
    public final ClientState state = new ClientState();
    public boolean dirty;
    public int revision;

    public void refresh() {
        if (dirty) {
            dirty = false;
            revision++;
        }
    }
}
