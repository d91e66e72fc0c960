package app.datasource

import android.os.Handler
import com.google.android.exoplayer2.upstream.BandwidthMeter

/**
 * One registered bandwidth listener with the handler its events are posted on; released once it
 * was removed, so events already posted are dropped.
 */
class ListenerEntry(@JvmField val handler: Handler?, @JvmField val listener: BandwidthMeter.EventListener?) {
    @Volatile
    @JvmField
    var released = false
}
