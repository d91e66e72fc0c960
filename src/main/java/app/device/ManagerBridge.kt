/*
 * Holds a TrackerManager and builds one CheckScheduler from this bridge at construction.
 */
package app.device

import com.bytedance.bdtracker.a1.a
import tracker.TrackerManager

class ManagerBridge(@JvmField val manager: TrackerManager) {

    @JvmField
    val bridge: CheckScheduler = CheckScheduler(a(this))

}
