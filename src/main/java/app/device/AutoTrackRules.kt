package app.device

import app.media.MediaDeviceHelper
import com.bytedance.bdtracker.b

/**
 * The auto-track rules every page rule starts from: base allows auto-tracking when behaviour events
 * are collected and the bav bit (8) of autoTrackEventType is set.
 */
object AutoTrackRules {
    @JvmField
    val base: b.e = MediaDeviceHelper()
}
