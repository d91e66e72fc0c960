package transport;

import java.io.OutputStream;

/**
 * Writes bytes to an output stream for its owner; once the owner is closed, write errors are
 * dropped.
 */
public final class StreamWriter {
    public final OutputStream output;
    public final Owner owner;

    public StreamWriter(OutputStream output, Owner owner) {
        this.output = output;
        this.owner = owner;
    }

    public static final class Owner {
        public boolean closed;
        public Object errorHandler;
    }
}
