/*
 * Turns each video card callback from the dp SDK into a text line and hands it to the hosting
 * fragment's log helper. The kind given at construction picks the helper on every call: 0 goes to
 * HomeFragment.logDebug and any other value to HomeFragmentCopy.logMessage, with fragment cast to
 * match. The listener keeps no state and returns nothing to the SDK, so callbacks can arrive in
 * any order. Each message is the callback name, followed by its arguments where they are logged.
 */
package com.example.mhua360.fragment

import com.bytedance.sdk.dp.DPPageState
import com.bytedance.sdk.dp.IDPVideoCardListener
import com.example.mhua360.base.BaseFragment

/**
 * 类描述：视频卡片的回调
 */
class HomeVideoCardListener(
    private val fragment: BaseFragment,
    private val kind: Int
) : IDPVideoCardListener() {

    /**
     * 当播放一个视频时
     */
    override fun onDPVideoPlay(map: MutableMap<String, Any>) {
        // A kind of 0 requires fragment to be a HomeFragment, and any other kind requires a
        // HomeFragmentCopy. A mismatch throws ClassCastException in every callback below.
        when (kind) {
            0 -> HomeFragment.logDebug(fragment as HomeFragment, "onDPVideoPlay map = $map")
            else -> HomeFragmentCopy.logMessage(fragment as HomeFragmentCopy, "onDPVideoPlay map = $map")
        }
    }

    /**
     * 当播放结束时
     */
    override fun onDPVideoOver(map: MutableMap<String, Any>) {
        // Over, completion, pause and continue follow the same pattern as play: the callback name
        // plus the map's toString, with no key read out.
        when (kind) {
            0 -> HomeFragment.logDebug(fragment as HomeFragment, "onDPVideoOver map = $map")
            else -> HomeFragmentCopy.logMessage(fragment as HomeFragmentCopy, "onDPVideoOver map = $map")
        }
    }

    /**
     * 当单集结束时
     */
    override fun onDPVideoCompletion(map: MutableMap<String, Any>) {
        when (kind) {
            0 -> HomeFragment.logDebug(fragment as HomeFragment, "onDPVideoCompletion map = $map")
            else -> HomeFragmentCopy.logMessage(fragment as HomeFragmentCopy, "onDPVideoCompletion map = $map")
        }
    }

    /**
     * 当播放暂停时
     */
    override fun onDPVideoPause(map: MutableMap<String, Any>) {
        when (kind) {
            0 -> HomeFragment.logDebug(fragment as HomeFragment, "onDPVideoPause map = $map")
            else -> HomeFragmentCopy.logMessage(fragment as HomeFragmentCopy, "onDPVideoPause map = $map")
        }
    }

    /**
     * 当播放暂停后继续播放时
     */
    override fun onDPVideoContinue(map: MutableMap<String, Any>) {
        when (kind) {
            0 -> HomeFragment.logDebug(fragment as HomeFragment, "onDPVideoContinue map = $map")
            else -> HomeFragmentCopy.logMessage(fragment as HomeFragmentCopy, "onDPVideoContinue map = $map")
        }
    }

    /**
     * 刷新开始
     */
    override fun onDPRequestStart(map: MutableMap<String, Any>?) {
        // The map here may be null and is not logged either way, so a request start shows only its
        // name.
        when (kind) {
            0 -> HomeFragment.logDebug(fragment as HomeFragment, "onDPRequestStart")
            else -> HomeFragmentCopy.logMessage(fragment as HomeFragmentCopy, "onDPRequestStart")
        }
    }

    /**
     * 刷新成功
     */
    override fun onDPRequestSuccess(list: List<Map<String, Any>>) {
        when (kind) {
            0 -> {
                // One line is logged per item, tagged with its position, so a list of three logs i
                // = 0, 1 and 2. An empty list logs nothing, not even the callback name.
                list.forEachIndexed { index, value ->
                    HomeFragment.logDebug(fragment as HomeFragment, "onDPRequestSuccess i = $index, map = $value")
                }
            }
            else -> {
                // The cast is repeated for every item, so a wrong fragment type fails on the first
                // item. With an empty list no cast runs, so a mismatch goes unnoticed here.
                list.forEachIndexed { index, value ->
                    HomeFragmentCopy.logMessage(fragment as HomeFragmentCopy, "onDPRequestSuccess i = $index, map = $value")
                }
            }
        }
    }

    /**
     * 请求失败
     */
    override fun onDPRequestFail(code: Int, msg: String, map: MutableMap<String, Any>?) {
        when (kind) {
            0 -> {
                // A null map drops the map part of the message. A non-null map is appended, and
                // that message has two spaces after the callback name, which matters when
                // searching logs.
                if (map == null) {
                    HomeFragment.logDebug(fragment as HomeFragment, "onDPRequestFail code = $code, msg = $msg")
                } else {
                    HomeFragment.logDebug(fragment as HomeFragment, "onDPRequestFail  code = $code, msg = $msg, map = $map")
                }
            }
            else -> {
                // The other kind splits on a null map the same way, with the same two-space
                // spacing.
                if (map == null) {
                    HomeFragmentCopy.logMessage(fragment as HomeFragmentCopy, "onDPRequestFail code = $code, msg = $msg")
                } else {
                    HomeFragmentCopy.logMessage(
                        fragment as HomeFragmentCopy,
                        "onDPRequestFail  code = $code, msg = $msg, map = $map"
                    )
                }
            }
        }
    }

    /**
     * 点赞
     */
    override fun onDPClickLike(isLiked: Boolean, map: MutableMap<String, Any>) {
        when (kind) {
            // isLiked is logged as true or false ahead of the map, so a like and an unlike of the
            // same item differ only in that field.
            0 -> HomeFragment.logDebug(fragment as HomeFragment, "onDPClickLike isLike = $isLiked, map = $map")
            else -> HomeFragmentCopy.logMessage(fragment as HomeFragmentCopy, "onDPClickLike isLike = $isLiked, map = $map")
        }
    }

    /**
     * 点击评论
     */
    override fun onDPClickComment(map: MutableMap<String, Any>) {
        when (kind) {
            0 -> HomeFragment.logDebug(fragment as HomeFragment, "onDPClickComment map = $map")
            else -> HomeFragmentCopy.logMessage(fragment as HomeFragmentCopy, "onDPClickComment map = $map")
        }
    }

    /**
     * 点击分享
     */
    override fun onDPClickShare(map: MutableMap<String, Any>) {
        when (kind) {
            0 -> HomeFragment.logDebug(fragment as HomeFragment, "onDPClickShare map = $map")
            else -> HomeFragmentCopy.logMessage(fragment as HomeFragmentCopy, "onDPClickShare map = $map")
        }
    }

    /**
     * 点击item
     */
    override fun onDPItemClick(map: MutableMap<String, Any>) {
        // Comment, share, item, avatar and author-name clicks log only the map, so which item was
        // clicked shows only inside the map's text.
        when (kind) {
            0 -> HomeFragment.logDebug(fragment as HomeFragment, "onDPItemClick map = $map")
            else -> HomeFragmentCopy.logMessage(fragment as HomeFragmentCopy, "onDPItemClick map = $map")
        }
    }

    /**
     * 点击头像
     */
    override fun onDPClickAvatar(map: MutableMap<String, Any>) {
        when (kind) {
            0 -> HomeFragment.logDebug(fragment as HomeFragment, "onDPClickAvatar map = $map")
            else -> HomeFragmentCopy.logMessage(fragment as HomeFragmentCopy, "onDPClickAvatar map = $map")
        }
    }

    /**
     * 点击作者昵称
     */
    override fun onDPClickAuthorName(map: MutableMap<String, Any>) {
        when (kind) {
            0 -> HomeFragment.logDebug(fragment as HomeFragment, "onDPClickAuthorName map = $map")
            else -> HomeFragmentCopy.logMessage(fragment as HomeFragmentCopy, "onDPClickAuthorName map = $map")
        }
    }

    /**
     * This callback carries no data, so only its name is logged.
     */
    override fun onDPLSwipeEnter() {
        when (kind) {
            0 -> HomeFragment.logDebug(fragment as HomeFragment, "onDPLSwipeEnter")
            else -> HomeFragmentCopy.logMessage(fragment as HomeFragmentCopy, "onDPLSwipeEnter")
        }
    }

    /**
     * pageState is printed through its toString, so the text depends on the DPPageState type.
     */
    override fun onDPPageStateChanged(pageState: DPPageState) {
        when (kind) {
            0 -> HomeFragment.logDebug(fragment as HomeFragment, "onDPPageStateChanged pageState = $pageState")
            else -> HomeFragmentCopy.logMessage(fragment as HomeFragmentCopy, "onDPPageStateChanged pageState = $pageState")
        }
    }

    /**
     * 当展示时回调
     */
    override fun onDPClientShow(map: MutableMap<String, Any>?) {
        // The optional map is ignored, as in onDPRequestStart.
        when (kind) {
            0 -> HomeFragment.logDebug(fragment as HomeFragment, "onDPClientShow")
            else -> HomeFragmentCopy.logMessage(fragment as HomeFragmentCopy, "onDPClientShow")
        }
    }
}
