package matroska;

import com.google.android.exoplayer2.ParserException;
import com.google.android.exoplayer2.extractor.ExtractorInput;

import java.io.IOException;

/**
 * Reads EBML variable-length integers: the count of leading zero bits of the first byte gives the
 * length (1 to 8 bytes). lastLength is the length of the last one read.
 */
public final class VarintReader {

    public int lastLength;
    private final byte[] scratch = new byte[8];

    /**
     * Reads one varint of at most maxLength bytes; -1 at the end of the input when allowEndOfInput.
     * removeLengthMask clears the length marker bit from the value.
     */
    public long readUnsignedVarint(ExtractorInput input, boolean allowEndOfInput, boolean removeLengthMask,
            int maxLength) throws IOException {
        if (!input.readFully(scratch, 0, 1, allowEndOfInput)) {
            return -1;
        }
        int first = scratch[0] & 0xFF;
        int length = 0;
        for (int i = 0; i < 8; i++) {
            if ((first & (0x80 >> i)) != 0) {
                length = i + 1;
                break;
            }
        }
        if (length == 0 || length > maxLength) {
            throw ParserException.createForMalformedContainer("Invalid varint length", null);
        }
        input.readFully(scratch, 1, length - 1);
        long value = removeLengthMask ? first & ~(0x80 >> (length - 1)) : first;
        for (int i = 1; i < length; i++) {
            value = (value << 8) | (scratch[i] & 0xFF);
        }
        lastLength = length;
        return value;
    }
}
