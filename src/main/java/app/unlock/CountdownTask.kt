/*
 * Runs once per timer tick: it lowers the shared AppUtils.counter and posts the new value to the
 * activity's UI thread. When the counter reaches zero or less, it posts "0" and then cancels and
 * clears AppUtils.timer, so the countdown stops.
 */
package app.unlock

import ad.reward.RewardActivityRef
import shake.AppUtils
import java.util.TimerTask

class CountdownTask(private val display: RewardActivityRef) : TimerTask() {
    override fun run() {
        AppUtils.counter--
        if (AppUtils.counter <= 0) {
            display.activity.runOnUiThread(
                androidx.constraintlayout.motion.widget.a_2(5, display.activity, "0")
            )
            AppUtils.timer?.cancel()
            AppUtils.timer = null
        } else {
            display.activity.runOnUiThread(
                androidx.constraintlayout.motion.widget.a_2(5, display.activity, AppUtils.counter.toString())
            )
        }
    }
}
