/*
 * Sends the SDK's ad-show callback to a logging call that differs per owner type, with the owner
 * cast chosen by kind.
 */
package com.example.mhua360.activity

import com.bytedance.sdk.dp.IDPAdListener
import com.example.mhua360.fragment.HomeFragment
import com.example.mhua360.fragment.HomeFragmentCopy

// Logs ad impressions through the owner; kind selects the owner class.
class AdShowListener(
    val owner: Any,
    val kind: Int
) : IDPAdListener() {
    override fun onDPAdShow(map: MutableMap<String, Any>) {
        when (kind) {
            // kind 0 needs a StaggeredGridFullScreenActivity owner, 1 a HomeFragment, any other
            // value a HomeFragmentCopy; a mismatched owner throws ClassCastException.
            0 -> (owner as StaggeredGridFullScreenActivity).log("onDPAdShow map = $map")
            1 -> HomeFragment.logDebug(owner as HomeFragment, "onDPAdShow map = $map")
            else -> (owner as HomeFragmentCopy).logMessage("onDPAdShow map = $map")
        }
    }
}
