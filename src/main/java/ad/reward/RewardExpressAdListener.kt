/*
 * Receives interaction callbacks for a rendered express ad. Only a successful render changes the
 * UI, by placing the ad view in the activity's container. Clicks, shows and render failures are
 * only printed.
 */
package ad.reward

import android.view.View
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.example.mhua360.ad.RewardActivity

class RewardExpressAdListener(val activity: RewardActivity) : TTNativeExpressAd.ExpressAdInteractionListener {
    override fun onAdClicked(view: View, type: Int) {
        println("---->onAdClicked")
    }

    override fun onAdShow(view: View, type: Int) {
        println("---->onAdShow")
    }

    override fun onRenderFail(view: View, msg: String, code: Int) {
        println("---->onRenderFail")
    }

    override fun onRenderSuccess(view: View, width: Float, height: Float) {
        // Clearing the container first means a repeated render leaves just the newest ad view.
        this.activity.binding.adContainer.removeAllViews()
        this.activity.binding.adContainer.addView(view)
        println("---->onRenderSuccess")
    }
}
