/*
 * Click handler whose action is fixed by kind: 0 closes the activity, 1 closes it with result code
 * 101, and any other value stops the shared AppUtils timer and asks the activity's ad loader for a
 * reward video.
 */
package ad.reward

import android.view.View
import shake.AppUtils
import com.example.mhua360.ad.RewardActivity

class RewardClickListener(val target: RewardActivity, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (this.kind) {
            0 -> {
                this.target.finish()
                return
            }
            1 -> {
                // The result is set before finish() so it is delivered to the caller.
                this.target.setResult(101)
                this.target.finish()
                return
            }
            else -> {
                // Stop the shared timer, then hand a new listener to the ad loader
                AppUtils.timer?.cancel()
                AppUtils.timer = null
                val adLoader = this.target.adLoader
                // With no loader, the click only stops the timer.
                if (adLoader != null) {
                    adLoader.loadRewardVideo(RewardAdListener(this.target))
                }

                return
            }
        }
    }
}
