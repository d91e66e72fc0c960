package app.ogg;

import com.google.android.exoplayer2.extractor.ExtractorInput;
import com.google.android.exoplayer2.extractor.SeekMap;

import java.io.IOException;

/**
 * Seeks within an Ogg stream: read reads from input and gives the position to seek to
 * (or -1 when none is needed), createSeekMap gives the stream's seek map, and
 * startSeek starts a seek to a granule position.
 */
public interface OggSeeker {

    long read(ExtractorInput input) throws IOException;

    SeekMap createSeekMap();

    void startSeek(long targetGranule);
}
