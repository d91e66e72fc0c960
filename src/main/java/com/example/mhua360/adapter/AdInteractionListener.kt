/*
 * Puts an express ad's rendered view into the holder's ad container; click, show and failure
 * events are ignored.
 */
package com.example.mhua360.adapter

import android.view.View
import com.bytedance.sdk.openadsdk.TTNativeExpressAd

class AdInteractionListener(private val holder: CartoonDetailAdapter.ViewHolder) :
    TTNativeExpressAd.ExpressAdInteractionListener {
    override fun onAdClicked(view: View, type: Int) {}
    override fun onAdShow(view: View, type: Int) {}
    override fun onRenderFail(view: View, msg: String, code: Int) {}

    override fun onRenderSuccess(view: View, width: Float, height: Float) {
        // Clearing first leaves the rendered view as the container's only child.
        holder.binding.llAd.removeAllViews()
        holder.binding.llAd.addView(view)
    }
}
