/*
 * Handles the ad SDK's dislike callbacks for one ad row of CartoonDetailAdapter; the selected and
 * cancel events are ignored.
 */
package com.example.mhua360.adapter

import com.bytedance.sdk.openadsdk.TTAdDislike
import com.example.mhua360.bean.CartoonAdWrapBean
import com.example.mhua360.dialog.AdTaskDialog

class AdDislikeCallback(
    private val adapter: CartoonDetailAdapter,
    private val position: Int
) : TTAdDislike.DislikeInteractionCallback {

    override fun onSelected(position: Int, value: String?, enforce: Boolean) {}
    override fun onCancel() {}

    override fun onShow() {
        // Shows an AdTaskDialog and then resets the row ad's dislike status; this throws unless
        // items[position] is a CartoonAdWrapBean with a non-null ad.
        AdTaskDialog(adapter.activity).dialog.show()
        (adapter.items[position] as CartoonAdWrapBean).ad!!.getDislikeDialog(adapter.activity).resetDislikeStatus()
    }
}
