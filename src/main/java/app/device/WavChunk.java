package app.device;

import com.google.android.exoplayer2.extractor.ExtractorInput;
import com.google.android.exoplayer2.util.ParsableByteArray;

import java.io.IOException;

/**
 * The header of one RIFF/WAV chunk: a four-byte id followed by the chunk's size as a little-endian
 * 32-bit unsigned number. The size does not count the 8 header bytes.
 */
public final class WavChunk {

    /** Bytes taken by a chunk header. */
    public static final int SIZE_IN_BYTES = 8;

    public final int id;

    public final long size;

    public WavChunk(int id, long size) {
        this.id = id;
        this.size = size;
    }

    /**
     * Peeks the chunk header at the input's peek position, which then stands after the header; the
     * read position does not move. scratch must hold at least 8 bytes.
     */
    public static WavChunk peek(ExtractorInput input, ParsableByteArray scratch) throws IOException {
        input.peekFully(scratch.getData(), 0, SIZE_IN_BYTES);
        scratch.setPosition(0);
        int id = scratch.readInt();
        long size = scratch.readLittleEndianUnsignedInt();
        return new WavChunk(id, size);
    }
}
