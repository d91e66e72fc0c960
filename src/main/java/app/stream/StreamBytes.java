package app.stream;

/**
 * Reads stream bytes without moving any reader.
 */
public final class StreamBytes {

    private StreamBytes() {
    }

    /** The big-endian int of the four bytes of data at position. */
    public static int peekInt(int position, byte[] data) {
        return (data[position] & 0xff) << 24 | (data[position + 1] & 0xff) << 16
                | (data[position + 2] & 0xff) << 8 | (data[position + 3] & 0xff);
    }
}
