package media

import com.google.android.exoplayer2.drm.DrmSessionEventListener
import com.google.android.exoplayer2.source.MediaSourceEventListener

/**
 * A media source that masks another until its timeline is known. Listeners are added to its two
 * dispatchers; timeline is replaced once the real period is known.
 */
class MaskingSource {
    @JvmField
    val eventDispatcher = MediaSourceEventListener.EventDispatcher()

    @JvmField
    val drmEventDispatcher = DrmSessionEventListener.EventDispatcher()

    @JvmField
    var timeline = MaskingTimeline(null)
}
