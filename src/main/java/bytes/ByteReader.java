package bytes;

/**
 * Reads big-endian numbers from a byte array: data holds the bytes, position is where the next read
 * starts and limit where the readable bytes end.
 */
public final class ByteReader {

    public byte[] data;
    private int position;
    private int limit;

    public ByteReader() {
        data = new byte[0];
    }

    public ByteReader(int limit) {
        data = new byte[limit];
        this.limit = limit;
    }

    /** Makes limit readable bytes from position 0, keeping the array when it is large enough. */
    public void reset(int limit) {
        if (data.length < limit) {
            data = new byte[limit];
        }
        this.limit = limit;
        position = 0;
    }

    /** Grows data to at least capacity bytes, keeping what it holds. */
    public void ensureCapacity(int capacity) {
        if (capacity > data.length) {
            data = java.util.Arrays.copyOf(data, capacity);
        }
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }

    public int limit() {
        return limit;
    }

    public void skip(int count) {
        position += count;
    }

    /** Four bytes as an unsigned number. */
    public long readUnsignedInt() {
        return ((data[position++] & 0xFFL) << 24) | ((data[position++] & 0xFFL) << 16)
                | ((data[position++] & 0xFFL) << 8) | (data[position++] & 0xFFL);
    }

    /** Three bytes as an unsigned number. */
    public int readUInt24() {
        return ((data[position++] & 0xFF) << 16) | ((data[position++] & 0xFF) << 8) | (data[position++] & 0xFF);
    }

    /** Four bytes of which only the low seven bits count (the ID3 tag size). */
    public int readSynchsafeInt() {
        int b1 = data[position++] & 0x7F;
        int b2 = data[position++] & 0x7F;
        int b3 = data[position++] & 0x7F;
        int b4 = data[position++] & 0x7F;
        return (b1 << 21) | (b2 << 14) | (b3 << 7) | b4;
    }
}
