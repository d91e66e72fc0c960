package transport;

/**
 * What a client has received so far.
 */
public final class ClientState {
    public final Registry registry = new Registry();
}
