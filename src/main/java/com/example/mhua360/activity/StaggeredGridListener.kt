/*
 * Turns each DP SDK grid callback into a text line passed to the activity's log method, adding the
 * callback's map or values where the line includes them. It holds no state and changes nothing in
 * the grid or the activity. Being open, the class can be subclassed to override single callbacks
 * while keeping the logging of the rest.
 */
package com.example.mhua360.activity

import com.bytedance.sdk.dp.DPPageState
import com.bytedance.sdk.dp.IDPGridListener

// Grid callbacks of the DP SDK, each logged through the host activity.
open class StaggeredGridListener(
    val activity: StaggeredGridFullScreenActivity
) : IDPGridListener() {
    override fun onDPClickAuthorName(p: MutableMap<String, Any>) {
        activity.log("onDPClickAuthorName map = $p")
    }

    override fun onDPClickAvatar(p: MutableMap<String, Any>) {
        activity.log("onDPClickAvatar map = $p")
    }

    override fun onDPClickComment(p: MutableMap<String, Any>) {
        activity.log("onDPClickComment map = $p")
    }

    /**
     * The like flag is printed under the label isLike, ahead of the map.
     */
    override fun onDPClickLike(like: Boolean, p: MutableMap<String, Any>) {
        activity.log("onDPClickLike isLike = $like, map = $p")
    }

    override fun onDPClickShare(p: MutableMap<String, Any>) {
        activity.log("onDPClickShare map = $p")
    }

    /**
     * The map may be null here and is never printed, only the callback name.
     */
    override fun onDPClientShow(p: MutableMap<String, Any>?) {
        activity.log("onDPClientShow")
    }

    override fun onDPGridItemClick(p: MutableMap<String, Any>) {
        activity.log("onDPGridItemClick map = $p")
    }

    override fun onDPPageStateChanged(state: DPPageState) {
        activity.log("onDPPageStateChanged pageState = $state")
    }

    override fun onDPRefreshFinish() {
        activity.log("onDPRefreshFinish")
    }

    /**
     * Report results produce no log line at all.
     */
    override fun onDPReportResult(result: Boolean, p: MutableMap<String, Any>) {}

    override fun onDPRequestFail(code: Int, msg: String, p: MutableMap<String, Any>?) {
        // A null map is left out of the line rather than printed as null; both lines carry the
        // code and message.
        if (p == null) {
            activity.log("onDPRequestFail code = $code, msg = $msg")
        } else {
            activity.log("onDPRequestFail  code = $code, msg = $msg, map = $p")
        }
    }

    /**
     * As with onDPClientShow, only the name is logged and the nullable map is skipped.
     */
    override fun onDPRequestStart(p: MutableMap<String, Any>?) {
        activity.log("onDPRequestStart")
    }

    override fun onDPRequestSuccess(list: MutableList<MutableMap<String, Any>>) {
        // Logs one line per returned item with its 0-based index, so three items give i = 0, 1, 2
        // and an empty list logs nothing.
        for (i in list.indices) {
            activity.log("onDPRequestSuccess i = $i, map = ${list[i]}")
        }
    }

    override fun onDPVideoCompletion(p: MutableMap<String, Any>) {
        activity.log("onDPVideoCompletion map = $p")
    }

    override fun onDPVideoContinue(p: MutableMap<String, Any>) {
        activity.log("onDPVideoContinue map = $p")
    }

    override fun onDPVideoOver(p: MutableMap<String, Any>) {
        activity.log("onDPVideoOver map = $p")
    }

    override fun onDPVideoPause(p: MutableMap<String, Any>) {
        activity.log("onDPVideoPause map = $p")
    }

    override fun onDPVideoPlay(p: MutableMap<String, Any>) {
        activity.log("onDPVideoPlay map = $p")
    }
}
