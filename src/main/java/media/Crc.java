package media;

/**
 * CRC lookup tables.
 */
public final class Crc {

    /** CRC-8 with polynomial x^8 + x^2 + x + 1 (0x07), indexed by byte value. */
    public static final int[] crc8Table = buildCrc8Table(0x07);

    /** A shared empty array, for readers that are given no data. */
    public static final byte[] EMPTY_BYTES = new byte[0];

    private Crc() {
    }

    private static int[] buildCrc8Table(int polynomial) {
        int[] table = new int[256];
        for (int i = 0; i < 256; i++) {
            int crc = i;
            for (int bit = 0; bit < 8; bit++) {
                crc = (crc & 0x80) != 0 ? ((crc << 1) ^ polynomial) & 0xFF : (crc << 1) & 0xFF;
            }
            table[i] = crc;
        }
        return table;
    }
}
