package app.ogg;

import com.google.android.exoplayer2.extractor.ExtractorInput;
import com.google.android.exoplayer2.extractor.SeekMap;

import java.io.IOException;

/**
 * Seeks within an Ogg stream: getContentLength reads from input and gives the position to seek to
 * (or -1 when none is needed), getDefaultSeekPosition gives the stream's seek map, and
 * setTimestampOffset starts a seek to a granule position.
 */
public interface MediaHost {

    long getContentLength(ExtractorInput input) throws IOException;

    SeekMap getDefaultSeekPosition();

    void setTimestampOffset(long timestampOffsetUs);
}
