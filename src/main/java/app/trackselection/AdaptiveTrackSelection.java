package app.trackselection;

import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.trackselection.ExoTrackSelection;
import com.google.android.exoplayer2.upstream.BandwidthMeter;
import com.google.android.exoplayer2.util.Clock;
import com.google.common.collect.ImmutableList;

import java.lang.reflect.Method;
import java.util.List;

/**
 * ExoPlayer's adaptive track selection made with its default limits, and the adaptation
 * checkpoints ExoPlayer computes for a set of definitions.
 */
public class AdaptiveTrackSelection extends com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection {

    public AdaptiveTrackSelection(TrackGroup group, int[] tracks, int type, BandwidthMeter bandwidthMeter,
            long minDurationForQualityIncreaseMs, long maxDurationForQualityDecreaseMs,
            long minDurationToRetainAfterDiscardMs, List<AdaptationCheckpoint> adaptationCheckpoints) {
        super(group, tracks, type, bandwidthMeter, minDurationForQualityIncreaseMs, maxDurationForQualityDecreaseMs,
                minDurationToRetainAfterDiscardMs, DEFAULT_MAX_WIDTH_TO_DISCARD, DEFAULT_MAX_HEIGHT_TO_DISCARD,
                DEFAULT_BANDWIDTH_FRACTION, DEFAULT_BUFFERED_FRACTION_TO_LIVE_EDGE_FOR_QUALITY_INCREASE,
                adaptationCheckpoints, Clock.DEFAULT);
    }

    /**
     * One checkpoint list per definition, in the same order, as ExoPlayer's own factory computes
     * them (its method is not public, so it is called by reflection).
     */
    public static List<ImmutableList<AdaptationCheckpoint>> getTrackLists(ExoTrackSelection.Definition[] definitions) {
        try {
            Method method = com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection.class
                    .getDeclaredMethod("getAdaptationCheckpoints", ExoTrackSelection.Definition[].class);
            method.setAccessible(true);
            @SuppressWarnings("unchecked")
            List<ImmutableList<AdaptationCheckpoint>> lists =
                    (List<ImmutableList<AdaptationCheckpoint>>) method.invoke(null, (Object) definitions);
            return lists;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
