package player

import com.google.android.exoplayer2.source.MediaSource

/**
 * One source in a SourceList: its uid, the index of its first window in the whole list, and the
 * periods of it that are currently in use.
 */
class SourceHolder(@JvmField val uid: Any) {
    @JvmField
    var firstWindowIndex = 0

    @JvmField
    val activePeriodIds: MutableList<MediaSource.MediaPeriodId> = ArrayList()
}
