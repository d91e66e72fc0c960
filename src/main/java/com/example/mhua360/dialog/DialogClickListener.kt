/*
 * Click handler for AdTaskDialog's buttons. Type 0 opens the app's store page and records the
 * review; any other type loads a reward video ad whose result goes to RewardAdListener.
 */
package com.example.mhua360.dialog

import android.content.Intent
import android.net.Uri
import android.view.View
import com.bytedance.sdk.openadsdk.TTAdSdk
import ad.reward.RewardVideoLoader

class DialogClickListener(
    private val dialog: AdTaskDialog,
    // 0 for go to market commend, 1 for reward video ad
    private val type: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        val context = dialog.activity
        when(type) {
            0 -> {
                var uri: Uri
                // If starting the market activity throws, the error is only printed. marketVisited
                // is still set and giveCommend still runs.
                try {
                    uri = Uri.parse("market://details?id=" + context.packageName)
                    val marketIntent = Intent(Intent.ACTION_VIEW, uri)
                    marketIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    context.startActivity(marketIntent)
                } catch (e1: Exception) {
                    e1.printStackTrace()
                }
                dialog.marketVisited = true
                dialog.presenter.giveCommend()
            }
            else -> {
                // Disabling the button prevents repeat loads; nothing here re-enables it.
                v.isEnabled = false
                val callback = RewardAdListener(dialog)
                val loader = RewardVideoLoader(TTAdSdk.getAdManager().createAdNative(context), context)
                loader.loadRewardVideo(callback)
            }
        }
    }
}
