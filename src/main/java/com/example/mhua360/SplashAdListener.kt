/*
 * Receives the CSJ splash ad callbacks for MainActivity. A failed load or a failed render calls
 * openHome, so startup moves on without the ad. A successful load only stores the ad on the
 * activity, and the later render success attaches a MainSplashAdListener for the ad's next events
 * and puts the splash view into rootLayout.
 */
package com.example.mhua360

import android.util.Log
import android.view.View
import android.view.ViewGroup

import com.bytedance.sdk.openadsdk.CSJAdError
import com.bytedance.sdk.openadsdk.CSJSplashAd
import com.bytedance.sdk.openadsdk.TTAdNative

class SplashAdListener(val activity: MainActivity) : TTAdNative.CSJSplashAdListener {

    override fun onSplashLoadFail(csjAdError: CSJAdError) {
        Log.e("--------test", "CSJActivity-onSplashLoadFail, errorCode: " + csjAdError.code + ", errorMsg: " + csjAdError.msg)
        activity.openHome()
    }

    override fun onSplashRenderFail(csjSplashAd: CSJSplashAd, csjAdError: CSJAdError) {
        Log.e("--------test", "CSJActivity-onSplashRenderFail, errorCode: " + csjAdError.code + ", errorMsg: " + csjAdError.msg)
        activity.openHome()
    }

    override fun onSplashRenderSuccess(csjSplashAd: CSJSplashAd) {
        Log.e("--------test", "CSJActivity-onSplashRenderSuccess")
        // activity.splashAd was set in onSplashLoadSuccess; if it is null, the safe call skips
        // attaching the listener.
        activity.splashAd?.setSplashAdListener(MainSplashAdListener(activity))
        val splashView: View = csjSplashAd.splashView
        if (splashView != null) {
            // A view can have only one parent, so it is detached from any earlier parent first;
            // otherwise addView throws IllegalStateException.
            val parent = splashView.parent
            if (parent is ViewGroup) {
                parent.removeView(splashView)
            }
        }
        // Clearing rootLayout leaves the ad view as its only child.
        activity.rootLayout.removeAllViews()
        activity.rootLayout.addView(splashView)
    }

    override fun onSplashLoadSuccess(splashAd: CSJSplashAd) {
        Log.e("--------test", "CSJActivity-onSplashLoadSuccess")
        activity.splashAd = splashAd
    }
}
