package player

import com.google.android.exoplayer2.drm.DrmSessionEventListener
import com.google.android.exoplayer2.source.MediaSourceEventListener

/**
 * The player's list of media sources. Listeners of every source in it are added to its two
 * dispatchers.
 */
class SourceList {
    @JvmField
    val eventDispatcher = MediaSourceEventListener.EventDispatcher()

    @JvmField
    val drmEventDispatcher = DrmSessionEventListener.EventDispatcher()
}
