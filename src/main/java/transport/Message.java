package transport;

/**
 * A message received on a connection: its id and, when it has one, its payload.
 */
public final class Message {
    private final int id;
    private final Payload payload;

    public Message(int id, Payload payload) {
        this.id = id;
        this.payload = payload;
    }

    public int getId() {
        return id;
    }

    public Payload getPayload() {
        return payload;
    }
}
