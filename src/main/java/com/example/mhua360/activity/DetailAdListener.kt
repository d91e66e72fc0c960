/*
 * Takes express ads loaded for DetailActivity and attaches them to entries of the activity's
 * adWrappers list, then scrolls rvCartoon to the top and redraws it through the adapter on every
 * outcome. It reads adWrappers, adPageSize, binding and adapter from the activity, so these must
 * exist before a load returns.
 */
package com.example.mhua360.activity

import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.example.mhua360.bean.CartoonAdWrapBean

// Places loaded express ads into every adPageSize-th item of the detail list.
class DetailAdListener(
    val activity: DetailActivity
) : TTAdNative.NativeExpressAdListener {
    /**
     * On a load error no ad is attached, but the list is still reset to the top and redrawn.
     */
    override fun onError(code: Int, message: String) {
        activity.binding.rvCartoon.scrollToPosition(0)
        activity.adapter.notifyDataSetChanged()
    }

    override fun onNativeExpressAdLoad(ads: MutableList<TTNativeExpressAd>) {
        println("------------> ${ads.size}")
        if (ads.isNotEmpty() && activity.adWrappers.size >= activity.adPageSize) {
            for (i in activity.adWrappers.indices) {
                // Slots are the 0-based positions where i + 1 is a multiple of adPageSize; with
                // adPageSize 5, positions 4, 9 and 14 get ads 4/5 = 0, 9/5 = 1 and 14/5 = 2.
                if (i > 0 && (i + 1) % activity.adPageSize == 0) {
                    val index = i / activity.adPageSize
                    // Stops once there are more slots than ads, so later slots are left untouched.
                    if (index > ads.size - 1) break
                    val bean: CartoonAdWrapBean = activity.adWrappers[i]
                    bean.ad = ads.get(index)
                }
            }
            activity.binding.rvCartoon.scrollToPosition(0)
            activity.adapter.notifyDataSetChanged()
            return
        }
        if (ads.isNotEmpty() && activity.adWrappers.size < activity.adPageSize) {
            // A list shorter than one page gets only the first ad, on its last entry; last() needs
            // adWrappers to hold at least one entry.
            val bean: CartoonAdWrapBean = activity.adWrappers.last()
            bean.ad = ads.get(0)
            activity.binding.rvCartoon.scrollToPosition(0)
            activity.adapter.notifyDataSetChanged()
            return
        }
        // Reached only when ads is empty, since both branches above return for a non-empty list.
        activity.binding.rvCartoon.scrollToPosition(0)
        activity.adapter.notifyDataSetChanged()
    }
}
