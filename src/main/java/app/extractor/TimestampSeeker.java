package app.extractor;

import com.google.android.exoplayer2.extractor.BinarySearchSeeker;
import com.google.android.exoplayer2.extractor.ExtractorInput;

import java.io.IOException;

/**
 * One step of a binary search for a timestamp in a stream: searchForTimestamp looks at the bytes from the
 * input's position and says where the target lies; onSeekFinished is called when the seek is over.
 */
public interface TimestampSeeker {

    BinarySearchSeeker.TimestampSearchResult searchForTimestamp(ExtractorInput input, long targetTimestamp) throws IOException;

    void onSeekFinished();
}
