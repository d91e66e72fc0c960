/*
 * Logs each overridden callback of a dp draw listener under the tag ShortVideoFragment and does
 * nothing else, keeping no state.
 */
package com.example.mhua360.fragment

import android.util.Log

import com.bytedance.sdk.dp.IDPDrawListener

class ShortVideoLogListener : IDPDrawListener() {

    override fun onDPRefreshFinish() {
        // Every line is written at error level with Log.e, so it shows even under an error-only
        // logcat filter.
        Log.e("ShortVideoFragment", "onDPRefreshFinish")
    }

    /**
     * The page position is one of the few arguments logged, along with the share map and the
     * channel tab position.
     */
    override fun onDPPageChange(position: Int) {
        Log.e("ShortVideoFragment", "onDPPageChange: $position")
    }

    override fun onDPVideoCompletion(map: Map<String, Any>) {
        Log.e("ShortVideoFragment", "onDPVideoCompletion: ")
    }

    override fun onDPVideoPlay(map: Map<String, Any>) {
        Log.e("ShortVideoFragment", "onDPVideoPlay")
    }

    override fun onDPVideoOver(map: Map<String, Any>) {
        Log.e("ShortVideoFragment", "onDPVideoOver")
    }

    override fun onDPVideoPause(map: Map<String, Any>) {
        Log.e("ShortVideoFragment", "onDPVideoPause")
    }

    override fun onDPVideoContinue(map: Map<String, Any>) {
        Log.e("ShortVideoFragment", "onDPVideoContinue")
    }

    override fun onDPRequestStart(map: Map<String, Any>?) {
        Log.e("ShortVideoFragment", "onDPRequestStart")
    }

    /**
     * Neither the list nor its size is logged, so a successful request looks the same whatever it
     * returned.
     */
    override fun onDPRequestSuccess(list: List<Map<String, Any>>) {
        Log.e("ShortVideoFragment", "onDPRequestSuccess")
    }

    /**
     * The error code and message are not written out, only the callback name.
     */
    override fun onDPRequestFail(code: Int, msg: String, map: Map<String, Any>?) {
        Log.e("ShortVideoFragment", "onDPRequestFail")
    }

    override fun onDPClickComment(map: Map<String, Any>) {
        Log.e("ShortVideoFragment", "onDPClickComment")
    }

    override fun onDPClickLike(isLiked: Boolean, map: Map<String, Any>) {
        Log.e("ShortVideoFragment", "onDPClickLike")
    }

    /**
     * The share map is nullable here, and a null map prints as null in the message.
     */
    override fun onDPClickShare(map: Map<String, Any>?) {
        Log.e("ShortVideoFragment", "onDPClickShare $map")
    }

    override fun onDPClose() {
        Log.e("ShortVideoFragment", "onDPClose")
    }

    override fun onDPClickAvatar(map: Map<String, Any>) {
        Log.e("ShortVideoFragment", "onDPClickAvatar")
    }

    override fun onDPClickAuthorName(map: Map<String, Any>) {
        Log.e("ShortVideoFragment", "onDPClickAuthorName")
    }

    override fun onChannelTabChange(position: Int) {
        Log.e("ShortVideoFragment", "onChannelTabChange, is $position")
    }
}
