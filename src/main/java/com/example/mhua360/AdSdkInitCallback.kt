/*
 * Receives the result of TTAdSdk.start and handles failure and success the same way. If it was
 * given an activity reference, it applies the menu config; then it initializes the DJX SDK. On
 * success it first tries DPHolder.initDPSdk and logs any exception rather than stopping.
 */
package com.example.mhua360

import android.util.Log
import com.bytedance.sdk.openadsdk.TTAdSdk
import app.media.MediaDeviceHelper
import ad.reward.DPHolder

class AdSdkInitCallback(
    private val splashCallback: MainActivityRef?, private val app: App
) : TTAdSdk.Callback {
    override fun fail(code: Int, msg: String) {
        Log.i("-----test-", "fail:  code = $code msg = $msg")
        splashCallback?.let {
            MainActivity.applyMenuConfig(it.activity)
        }
        App.initDjxSdk(app)
    }

    override fun success() {
        Log.i("-----test-", "success: ${TTAdSdk.isSdkReady()}")
        try {
            DPHolder.initDPSdk(MediaDeviceHelper.getApp())
        } catch (e: Exception) {
            e.printStackTrace()
        }
        splashCallback?.let {
            MainActivity.applyMenuConfig(it.activity)
        }
        App.initDjxSdk(app)
    }

}
