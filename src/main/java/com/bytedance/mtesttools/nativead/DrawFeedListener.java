/*
 * Receives draw-feed load results for a DrawAdPresenter, storing the first ad and forwarding
 * success or failure to the presenter's AdEventListener.
 */
package com.bytedance.mtesttools.nativead;

import android.util.Log;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTDrawFeedAd;

import java.util.List;

class DrawFeedListener implements TTAdNative.DrawFeedAdListener {

    final DrawAdPresenter manager;

    public DrawFeedListener(DrawAdPresenter drawAdManager) {
        this.manager = drawAdManager;
    }

    @Override
    public void onDrawFeedAdLoad(List<TTDrawFeedAd> ads) {
        // Only element 0 is kept; a null or empty list leaves drawAd as it was, and
        // onAdLoadSuccess is still sent below.
        if (ads != null && ads.size() > 0) {
            manager.drawAd = ads.get(0);
        }
        AdEventListener listener = manager.eventListener;
        if (listener == null) return;
        listener.onLoadEvent("onAdLoadSuccess", null);
    }

    @Override
    public void onError(int code, String message) {
        // The error is logged as a framed four-line block before the listener check, so it appears
        // even when no listener is set.
        Log.e("a", String.format("-------------------------- %1$s --------------------------", "tools error info start"));
        Log.e("a", String.format("回调方法名称 methodName =  %1$s", "onAdLoadFail"));
        Log.e("a", String.format("error_code = %1$s error_message = %2$s", code, message));
        Log.e("a", String.format("-------------------------- %1$s --------------------------", "tools error info end"));
        AdEventListener listener = manager.eventListener;
        if (listener == null) return;
        // Code and message travel together in one AdErrorInfo sent under the onAdLoadFail name.
        AdErrorModels.AdErrorInfo errorInfo = new AdErrorModels.AdErrorInfo(code, message);
        listener.onLoadEvent("onAdLoadFail", errorInfo);
    }
}
