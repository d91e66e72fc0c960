/*
 * Plays a vertically swiped feed of videos, with one shared VideoView moved into whichever
 * ViewPager page is selected. VideoPlayerLoader emits videos one at a time through liveData; each
 * is appended to the adapter's list. The first arrival starts playback at index 0 and asks for the
 * next one, and selecting the last page asks for another, so the list grows ahead of the user.
 * Scroll state pauses and resumes PreloadManager around playingIndex, taking the swipe direction
 * into account. Before switching, the watch position of the previous video is reported.
 */
package com.example.mhua360.activity

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import androidx.viewpager.widget.ViewPager
import com.example.mhua360.adapter.Tiktok2Adapter
import com.example.mhua360.base.BaseActivity
import com.example.mhua360.bean.VideoModel
import com.example.mhua360.bean.WrapperBean
import app.click.TikTokViewHolder
import com.example.mhua360.databinding.ActivityVideoPlayerBinding
import com.example.mhua360.weight.controller.TikTokController
import preload.PreloadManager
import render.VideoRenderViewFactory
import app.viewmodel.VideoPlayerLoader
import xyz.doikki.videoplayer.exo.ExoMediaPlayerFactory
import xyz.doikki.videoplayer.player.VideoView

class VideoPlayerActivity : BaseActivity() {
    lateinit var binding: ActivityVideoPlayerBinding
    private val videoPlayerVM: VideoPlayerLoader by lazy { VideoPlayerLoader(this) }
    private val mPreloadManager: PreloadManager by lazy { PreloadManager.getInstance(this) }
    /**
     * currentIndex changes at the start of every startPlayback call; playingIndex changes only
     * after a matching page is found and playback starts.
     */
    private var currentIndex = DEFAULT_INDEX
    private var playingIndex = DEFAULT_INDEX
    private val mController: TikTokController by lazy { TikTokController(this) }
    val mVideoView: VideoView by lazy { VideoView(this) }
    val videos = ArrayList<VideoModel>()
    private val mTiktok2Adapter: Tiktok2Adapter by lazy { Tiktok2Adapter(videos) }

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVideoPlayerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Keeps up to four pages on each side attached, so startPlayback can find the target page
        // among the ViewPager's children.
        binding.vvp.offscreenPageLimit = 4
        binding.vvp.adapter = mTiktok2Adapter
        binding.vvp.overScrollMode = View.OVER_SCROLL_NEVER
        binding.vvp.setOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            // lastPosition is the page shown when a drag began; isReverseScroll records whether
            // the drag moved toward lower indices.
            private var lastPosition = 0
            private var isReverseScroll = false
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                // While dragging back from page 3, position reports 2, which is below lastPosition
                // 3, so isReverseScroll becomes true; during a forward drag position stays 3 and
                // the flag keeps its previous value.
                if (position == lastPosition) return
                isReverseScroll = position < lastPosition
            }

            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                if (state == ViewPager.SCROLL_STATE_DRAGGING) {
                    lastPosition = binding.vvp.currentItem
                }
                // Preloading runs only while the pager is idle and is paused for the whole drag
                // and settle, both relative to the video that is currently playing.
                if (state == ViewPager.SCROLL_STATE_IDLE) {
                    mPreloadManager.resumePreload(playingIndex, isReverseScroll)
                } else {
                    mPreloadManager.pausePreload(playingIndex, isReverseScroll)
                }
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // With 5 videos, selecting position 4 requests another one with an empty id; this
                // happens even when the page is already playing.
                if (position + 1 == videos.size) videoPlayerVM.playVideo("")
                if (position == playingIndex) return
                startPlayback(position)
            }
        })
        mVideoView.setRenderViewFactory(VideoRenderViewFactory())
        // Afterwards VideoStateListener is the only state listener registered on the shared view.
        mVideoView.clearOnStateChangeListeners()
        mVideoView.setPlayerFactory(ExoMediaPlayerFactory.create())
        mVideoView.addOnStateChangeListener(VideoStateListener(this))
        mVideoView.setVideoController(mController)
        binding.ivBack.setOnClickListener {
            finish()
        }
        videoPlayerVM.liveData.observe(this) {
            videos.add((it as WrapperBean<VideoModel>).data)
            mTiktok2Adapter.notifyDataSetChanged()
            // Only the first emission starts playback; later ones only extend the list, and
            // playback follows page selection from then on.
            if (videos.size == 1) {
                startPlayback(DEFAULT_INDEX)
                videoPlayerVM.playVideo("")
            }
        }
        // A missing "id" extra is sent as an empty string.
        videoPlayerVM.playVideo(intent.getStringExtra("id")?:"")

    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the shared player after the activity's own destroy handling.
        mVideoView.release()
    }

    override fun onPause() {
        super.onPause()
        mVideoView.pause()
    }

    override fun onResume() {
        super.onResume()
        mVideoView.resume()
    }

    override fun onBackPressed() {
        // The activity closes only when the video view reports that it did not consume the back
        // press.
        if (!mVideoView.onBackPressed()) {
            super.onBackPressed()
        }
    }

    private fun startPlayback(index: Int) {
        Log.e("=========currentPosition=", "======" + mVideoView.currentPosition)
        // This runs before currentIndex is overwritten, so the position reported belongs to the
        // video that was showing, and nothing is reported when that position is 0.
        if (mVideoView.currentPosition > 0) {
            videoPlayerVM.reportVideoWatchInfo(videos[currentIndex].id, mVideoView.currentPosition.toString())
        }

        currentIndex = index
        //ViewPager实现方式
        for (i in 0 until binding.vvp.childCount) {
            val itemView = binding.vvp.getChildAt(i)
            val tikTokViewHolder = itemView.tag as TikTokViewHolder
            if (tikTokViewHolder?.position != index) continue
            // The shared view is stopped and detached from its old page first, because a View can
            // be added to only one parent.
            mVideoView.release()
            if (mVideoView != null) {
                val parent = mVideoView.parent
                if (parent is FrameLayout) {
                    parent.removeView(mVideoView)
                }
            }
            val videoBean = videos[index]
            val preloadManager = mPreloadManager
            val videoUrl = videoBean.url
            val task = preloadManager.preloadTasks[videoUrl]
            // A queued preload for the video about to play is cancelled, since the player will
            // load it now.
            if (task != null && task.isQueued) task.isCancelled = true
            var playUrl = videoUrl
            // A cached video plays through the local proxy URL; otherwise the original URL is
            // streamed.
            if (preloadManager.isCached(videoUrl)) {
                playUrl = preloadManager.proxyServer.getProxyUrl(playUrl)
            }
            Log.e("=========startPlay=", "======" + videoBean.url + "==" + playUrl)
            mVideoView.setUrl(playUrl)
            mController.addControlComponent(tikTokViewHolder.tikTokView, true)
            // Index 0 places the video beneath the page's other children, such as the TikTokView
            // controls.
            tikTokViewHolder.container.addView(mVideoView, 0)
            mVideoView.start()
            playingIndex = index
            break
        }
    }

}
