/*
 * Splash-ad callbacks for a MainActivity: show and click only log, while closing the ad calls the
 * activity's openHome.
 */
package com.example.mhua360;

import android.util.Log;

import com.bytedance.sdk.openadsdk.CSJSplashAd;

public final class MainSplashAdListener implements CSJSplashAd.SplashAdListener {

    public final MainActivity activity;


    public MainSplashAdListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSplashAdShow(CSJSplashAd ad) {

        //splash广告显示
        Log.e("--------test", "setSplashAdListener-onSplashAdShow");
    }

    @Override
    public final void onSplashAdClick(CSJSplashAd ad) {
        //splash广告点击
        Log.e("--------test", "setSplashAdListener-onSplashAdClick");
    }

    @Override
    public final void onSplashAdClose(CSJSplashAd ad, int closeType) {
        //splash广告关闭
        Log.e("--------test", "setSplashAdListener-onSplashAdClose");
        // Runs for any closeType value, so openHome follows every close, whatever its cause.
        activity.openHome();
    }
}
