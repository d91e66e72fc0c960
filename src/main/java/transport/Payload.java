package transport;

/**
 * The body a message carries; the client's registry keeps the latest one per message id.
 */
public final class Payload {
    public final byte[] data;

    public Payload(byte[] data) {
        this.data = data;
    }
}
