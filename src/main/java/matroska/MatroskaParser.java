package matroska;

import android.util.SparseArray;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ParserException;
import com.google.android.exoplayer2.extractor.ExtractorInput;
import com.google.android.exoplayer2.extractor.ExtractorOutput;
import com.google.android.exoplayer2.util.LongArray;
import com.google.android.exoplayer2.util.Util;

import java.io.IOException;

import bytes.ByteReader;

/**
 * The state of a Matroska/WebM parse that the EBML element handler works on: the tracks, the
 * block being read, the seek and cue entries, the segment and timing values. Blocks are read in
 * states 0 (header not read), 1 (track number read) and 2 (samples being read).
 */
public final class MatroskaParser {

    public final SparseArray<Track> tracks = new SparseArray<>();
    public final VarintReader varintReader = new VarintReader();
    public final ByteReader scratch = new ByteReader(4);
    public final ByteReader seekEntryIdBytes = new ByteReader(4);
    public final ByteReader blockAdditionalData = new ByteReader();

    public ExtractorOutput extractorOutput;
    public Track currentTrack;

    public long segmentContentPosition = C.INDEX_UNSET;
    public long segmentContentSize = C.TIME_UNSET;
    public long timecodeScale = C.TIME_UNSET;
    public long durationTimecode = C.TIME_UNSET;
    public long durationUs = C.TIME_UNSET;

    public int seekEntryId = -1;
    public long seekEntryPosition = -1L;
    public boolean sentSeekMap;
    public boolean seekForCuesEnabled = true;
    public boolean seekForCues;
    public long cuesContentPosition = C.INDEX_UNSET;
    public LongArray cueTimesUs;
    public LongArray cueClusterPositions;
    public boolean seenClusterPositionForCurrentCuePoint;

    public long clusterTimecodeUs = C.TIME_UNSET;
    public int blockState;
    public long blockTimeUs;
    public long blockDurationUs;
    public int blockSampleIndex;
    public int blockSampleCount;
    public int[] blockSampleSizes;
    public int blockTrackNumber;
    public int blockTrackNumberLength;
    public int blockFlags;
    public int blockAdditionalId;
    public boolean blockHasReferenceBlock;
    public long blockGroupDiscardPaddingNs;

    public MatroskaParser(ExtractorOutput extractorOutput) {
        this.extractorOutput = extractorOutput;
    }

    /** Makes scratch hold requiredLength bytes, reading the ones it does not have yet from input. */
    public void readScratch(ExtractorInput input, int requiredLength) throws IOException {
        if (scratch.limit() >= requiredLength) {
            return;
        }
        scratch.ensureCapacity(requiredLength);
        input.readFully(scratch.data, scratch.limit(), requiredLength - scratch.limit());
        scratch.setLimit(requiredLength);
    }

    /** A timecode in the segment's timecode scale, as microseconds. */
    public long scaleTimecodeToUs(long unscaledTimecode) throws ParserException {
        if (timecodeScale == C.TIME_UNSET) {
            throw ParserException.createForMalformedContainer(
                    "Can't scale timecode prior to timecodeScale being set.", null);
        }
        return Util.scaleLargeTimestamp(unscaledTimecode, timecodeScale, 1000);
    }

    /**
     * Writes one sample of size bytes from input to the track's output, after the track's stripped
     * header bytes when it has some; returns the sample's full size.
     */
    public int writeSampleData(ExtractorInput input, Track track, int size, boolean isBlockGroup) throws IOException {
        int written = 0;
        if (track.sampleStrippedBytes != null) {
            track.output.sampleData(new com.google.android.exoplayer2.util.ParsableByteArray(track.sampleStrippedBytes),
                    track.sampleStrippedBytes.length);
            written = track.sampleStrippedBytes.length;
        }
        int remaining = size;
        while (remaining > 0) {
            remaining -= track.output.sampleData(input, remaining, false);
        }
        return written + size;
    }

    /** Hands the written sample's time, flags, size and encryption to the track's output. */
    public void commitSampleToOutput(Track track, long timeUs, int flags, int size, int offset) {
        track.output.sampleMetadata(timeUs, flags, size, offset, track.cryptoData);
    }

    public void assertInTrackEntry(int id) throws ParserException {
        if (currentTrack == null) {
            throw ParserException.createForMalformedContainer("Element " + id + " must be in a TrackEntry", null);
        }
    }

    public void assertInCues(int id) throws ParserException {
        if (cueTimesUs == null || cueClusterPositions == null) {
            throw ParserException.createForMalformedContainer("Element " + id + " must be in a Cues", null);
        }
    }
}
