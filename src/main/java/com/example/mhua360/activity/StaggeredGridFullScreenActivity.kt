/*
 * Shows a full-screen double-column short-drama feed under a title taken from the "video_name"
 * extra. The feed is only built when DPSdk reports a successful start: grid parameters with card
 * style 2, an ad listener and a StaggeredGridListener subclass go into the SDK factory's double
 * feed. The resulting widget's fragment is placed into gridFrame. Every callback override calls
 * super first and then writes a debug log line, so the base listener's handling is kept. onDestroy
 * destroys the widget only when it was actually created, which ties its teardown to the same SDK
 * check.
 */
package com.example.mhua360.activity

import android.os.Bundle
import android.util.Log
import com.bytedance.sdk.dp.DPSdk
import com.bytedance.sdk.dp.DPWidgetGridParams
import com.bytedance.sdk.dp.IDPAdListener
import com.bytedance.sdk.dp.IDPWidget
import com.example.mhua360.base.BaseActivity
import com.example.mhua360.databinding.ActivityStaggeredLayoutBinding
import org.json.JSONObject

class StaggeredGridFullScreenActivity : BaseActivity() {
    private lateinit var mBinding: ActivityStaggeredLayoutBinding
    private lateinit var mIDPWidget: IDPWidget
    /**
     * Set to true once the widget fragment has been committed in onCreate.
     */
    private var isWidgetLoaded = false
    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * All ad and playback callbacks log through here at debug level under the fixed tag "TAG".
     */
    fun log(v: String) {
        Log.d("TAG", v)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivityStaggeredLayoutBinding.inflate(layoutInflater)
        // Kotlin's toString on a null String? yields the text "null", so a missing extra shows
        // "null" as the title rather than leaving it empty.
        val videoName = intent.getStringExtra("video_name").toString()
        mBinding.title.text = videoName
        // The content view must be set before the fragment transaction so the gridFrame container
        // id exists in the activity's hierarchy.
        setContentView(mBinding.root)
        // When the SDK has not started, no widget is created and mIDPWidget stays uninitialized,
        // but the back button and status bar setup below still run.
        if (DPSdk.isStartSuccess() && !isWidgetLoaded) {
            //声明短剧组件参数对象
            val params = DPWidgetGridParams.obtain()
                // 卡片样式
                .cardStyle(2)
                // 广告监听器
                .adListener(object : IDPAdListener() {
                    // Calls super before logging so the base listener's behaviour for ad
                    // impressions is unchanged.
                    override fun onDPAdShow(map: Map<String, Any>?) {
                        super.onDPAdShow(map)
                        log("onDPAdShow")
                    }
                })
                // 短剧数据回调监听器
                .listener(object : StaggeredGridListener(this@StaggeredGridFullScreenActivity) {
                    // Each playback override here follows the same order: delegate to
                    // StaggeredGridListener, which was given this activity, then log the event
                    // name.
                    override fun onPlayRecord(json: JSONObject) {
                        super.onPlayRecord(json)
                        log("onPlayRecord: $json")
                    }

                    override fun onStart() {
                        super.onStart()
                        log("onStart")
                    }

                    override fun onStop() {
                        super.onStop()
                        log("onStop")
                    }

                    override fun onVideoDurationInspected(
                        duration: Long,
                        videoId: Long,
                        size: Int
                    ) {
                        super.onVideoDurationInspected(duration, videoId, size)
                        log("onVideoDurationInspected")
                    }

                    override fun onSeek(position: Long, videoId: Long, size: Int) {
                        super.onSeek(position, videoId, size)
                        log("onSeek")
                    }

                    override fun onResume(
                        position: Long,
                        videoId: Long,
                        duration: Long,
                        size: Int
                    ) {
                        super.onResume(position, videoId, duration, size)
                        log("onResume")
                    }

                    override fun onCompletion(
                        position: Long,
                        videoId: Long,
                        duration: Long,
                        size: Int
                    ) {
                        super.onCompletion(position, videoId, duration, size)
                        log("onCompletion")
                    }

                    override fun onStartPlay(videoId: Long, size: Int, extra: Map<String, Any>) {
                        super.onStartPlay(videoId, size, extra)
                        log("onStartPlay")
                    }

                    override fun onPaused(
                        position: Long,
                        videoId: Long,
                        duration: Long,
                        size: Int
                    ) {
                        super.onPaused(position, videoId, duration, size)
                        log("onPaused")
                    }


                })
            // 创建双列短剧组件
            mIDPWidget = DPSdk.factory().createDoubleFeed(
                params
            )
            // 加载短剧组件的 Fragment
            supportFragmentManager
                .beginTransaction()
                .replace(mBinding.gridFrame.id, mIDPWidget.getFragment())
                .commitAllowingStateLoss()
            // Only reached after the transaction is queued, so the flag is true exactly when
            // mIDPWidget has been assigned.
            isWidgetLoaded = true
        }
        mBinding.ivBack.setOnClickListener {

            finish()
        }

        applyStatusBarStyle(false)
    }
    override fun onDestroy() {
        // The widget is only created when the SDK started successfully
        if (::mIDPWidget.isInitialized) {
            // The widget is destroyed before the activity's own teardown in super.onDestroy.
            mIDPWidget.destroy()
        }
        super.onDestroy()
    }
}
