package app.pack;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.util.ParsableByteArray;

/**
 * Reads the system clock reference (SCR) of an MPEG-2 program stream pack header, from the bytes
 * after the pack start code. The reader's position is left where it was.
 */
public final class PackTimestampReader {

    private static final int HEADER_BYTES = 9;

    private PackTimestampReader() {
    }

    /** The SCR base (90 kHz ticks), or C.TIME_UNSET when the header is short or its marker bits are wrong. */
    public static long readTimestamp(ParsableByteArray reader) {
        if (reader.bytesLeft() < HEADER_BYTES) {
            return C.TIME_UNSET;
        }
        byte[] b = new byte[HEADER_BYTES];
        int position = reader.getPosition();
        reader.readBytes(b, 0, HEADER_BYTES);
        reader.setPosition(position);
        if ((b[0] & 0xc4) != 0x44 || (b[2] & 0x04) != 0x04 || (b[4] & 0x04) != 0x04
                || (b[5] & 0x01) != 0x01 || (b[8] & 0x03) != 0x03) {
            return C.TIME_UNSET;
        }
        return ((b[0] & 0x38L) >> 3) << 30
                | (b[0] & 0x03L) << 28
                | (b[1] & 0xffL) << 20
                | ((b[2] & 0xf8L) >> 3) << 15
                | (b[2] & 0x03L) << 13
                | (b[3] & 0xffL) << 5
                | (b[4] & 0xf8L) >> 3;
    }
}
