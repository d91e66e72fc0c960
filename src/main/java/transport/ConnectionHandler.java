package transport;

/**
 * Handles a connection's messages for a client, under the name the peer last gave.
 */
public final class ConnectionHandler {
    public final Client client;
    public String name;

    public ConnectionHandler(Client client) {
        this.client = client;
    }
}
