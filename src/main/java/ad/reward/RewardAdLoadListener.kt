/*
 * Keeps the first ad from a load result on the activity, attaches an interaction listener to it
 * and renders it. Load errors are only printed.
 */
package ad.reward

import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.example.mhua360.ad.RewardActivity

class RewardAdLoadListener(val activity: RewardActivity) : TTAdNative.NativeExpressAdListener {
    override fun onError(code: Int, message: String) {
        println("---->onError:" + code + ": " + message)
    }

    override fun onNativeExpressAdLoad(ads: List<TTNativeExpressAd>) {
        println("------------> " + ads.size)
        // An empty result leaves the activity's expressAd as it was, and nothing is rendered.
        if (ads.size == 0) {
        }
        else {
            this.activity.expressAd = ads[0]
            val expressAd = this.activity.expressAd!!
            // The listener is set before render() so the render callbacks, which put the view on
            // screen, have somewhere to go.
            expressAd.setExpressInteractionListener(RewardExpressAdListener(this.activity))
            val loadedAd = this.activity.expressAd
            if (loadedAd != null) {
                loadedAd.render()
            }
        }
    }
}
