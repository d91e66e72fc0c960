/*
 * Moves the video pager forward when the player reports completion, taking the position from
 * binding.vvp and the bound from activity.videos.
 */
package com.example.mhua360.activity

import android.util.Log
import xyz.doikki.videoplayer.player.BaseVideoView

// onPlayerStateChanged just logs; onPlayStateChanged logs and moves the pager to the next page
// when playback completes.
class VideoStateListener(
    val activity: VideoPlayerActivity
) : BaseVideoView.OnStateChangeListener {
    override fun onPlayStateChanged(playState: Int) {
        // Both callbacks log at error level whatever the state is.
        Log.e("==============onPlayStateChanged", "2========$playState")
        if (playState == BaseVideoView.STATE_PLAYBACK_COMPLETED) {
            activity.binding.let { binding ->
                val currentItem = binding.vvp.currentItem + 1
                // With 3 videos, completing page 1 moves to page 2, but completing page 2 gives 3,
                // which fails the check, so the pager stays on the last video.
                if (currentItem < activity.videos.size) {
                    binding.vvp.currentItem = currentItem
                }
            }
        }
    }

    override fun onPlayerStateChanged(playerState: Int) {
        Log.e("==============onPlayerStateChanged", "1========$playerState")
    }
}
