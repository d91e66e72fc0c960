/*
 * Sets up the third-party SDKs the app uses. onCreate records the singleton and starts crash
 * reporting and the video player only when the stored consent flag is true. The ad SDK starts
 * later, when MainActivity calls initTTAdSdk. Its callback calls initDjxSdk once the ad SDK
 * reports success or failure, so DJX setup follows the ad SDK's outcome.
 */
package com.example.mhua360

import android.app.Application
import com.bytedance.sdk.djx.DJXSdk
import com.bytedance.sdk.djx.DJXSdkConfig
import com.bytedance.sdk.openadsdk.TTAdConfig
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.tencent.bugly.crashreport.CrashReport
import app.login.LoginRouter
import app.media.MediaDeviceHelper
import xyz.doikki.videoplayer.exo.ExoMediaPlayerFactory
import xyz.doikki.videoplayer.ijk.IjkPlayerFactory
import xyz.doikki.videoplayer.player.AndroidMediaPlayerFactory
import xyz.doikki.videoplayer.player.VideoViewConfig
import xyz.doikki.videoplayer.player.VideoViewManager

class App : Application() {

    companion object {
        /**
         * Assigned first thing in onCreate, which runs before any activity is created; reading it
         * earlier throws UninitializedPropertyAccessException.
         */
        lateinit var instance: App
        @JvmField
        var deviceId: String? = null
        /**
         * The config has to be built and given its LoginRouter before DJXSdk.init, and init has to
         * come before start.
         */
        fun initDjxSdk(app: App) {
            val builder = DJXSdkConfig.Builder();

            builder.debug(true);
            builder.newUser(true);
            val config = builder.build();
            config.setRouter(LoginRouter(app));

            DJXSdk.init(app, "SDK_Setting_5717833.json", config);
            DJXSdk.start(DjxStartListener());
        }
    }


    fun initTTAdSdk(activityRef: MainActivityRef?){
        // 使用build方式创建TTAdConfig配置项
        val config = TTAdConfig.Builder()
            // 媒体id
            .appId("YOUR_PANGLE_APP_ID")
            // 媒体名称
            .appName(getString(R.string.app_name))
            // 标题栏主题
            .titleBarTheme(1)
            // 是否显示通知栏
            .allowShowNotify(true)
            // 允许直接下载的网络状态
            .directDownloadNetworkType(4)
            // 多进程模式设置
            .supportMultiProcess(false)
            .customController(AdCustomController())
            .build()

        // Init receives the application from MediaDeviceHelper, not this. Start must follow init,
        // and its callback receives activityRef so it can apply the menu config while MainActivity
        // waits.
        TTAdSdk.init(MediaDeviceHelper.getApp(), config)
        TTAdSdk.start(AdSdkInitCallback(activityRef, this))
    }

    fun initCrashAndPlayer(){

        // bugly初始化
        CrashReport.initCrashReport(this, "YOUR_BUGLY_APP_ID", false);
        // 初始化播放器
        VideoViewManager.setConfig(
            VideoViewConfig.newBuilder()
                .setPlayerFactory(IjkPlayerFactory.create())
                .setPlayerFactory(ExoMediaPlayerFactory.create()) // 指定使用ExoPlayer解码
                .setPlayerFactory(AndroidMediaPlayerFactory.create()) // 指定使用系统MediaPlayer解码
                .setLogEnabled(true)
                .build()
        )
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
        // Reads the flag from the private manhua360 preferences; a missing or false value skips
        // this setup for the current launch.
        if (getSharedPreferences("manhua360", MODE_PRIVATE).getBoolean("user_agree", false)) {
            initCrashAndPlayer()
        }
    }
}
