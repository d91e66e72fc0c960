/*
 * Receives feed ad load results. A success stores the first returned ad on the owning renderer,
 * where the render and interaction listeners later read it for reporting; a failure is logged and
 * passed on with its code and message. Either outcome is then forwarded to the renderer's listener
 * as a load event, if a listener is set.
 */
package com.bytedance.mtesttools.nativead;

import android.util.Log;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFeedAd;

import java.util.List;

/**
 * Forwards load results to owner.listener.
 */
class FeedAdLoadListener implements TTAdNative.FeedAdListener {
    final FeedAdRenderer owner;

    public FeedAdLoadListener(FeedAdRenderer parent) {
        owner = parent;
    }

    @Override
    public void onError(int errorCode, String errorMessage) {
        Log.e("a", String.format("-------------------------- %1$s --------------------------", "tools error info start"));
        Log.e("a", String.format("回调方法名称 methodName =  %1$s", "onAdLoadedFail"));
        Log.e("a", String.format("error_code = %1$s error_message = %2$s", errorCode, errorMessage));
        Log.e("a", String.format("-------------------------- %1$s --------------------------", "tools error info end"));
        if (owner.listener == null) {
            return;
        }
        // The failure reaches the listener under the name onAdLoadedFail, the same name written to
        // the log.
        AdErrorModels.AdErrorInfo errorInfo = new AdErrorModels.AdErrorInfo(errorCode, errorMessage);
        owner.listener.onLoadEvent("onAdLoadedFail", errorInfo);
    }

    @Override
    public void onFeedAdLoad(List<TTFeedAd> list) {
        // A null or empty list keeps any earlier ad in place, yet onAdLoaded is still sent; with a
        // list of three ads only index 0 is stored.
        if(list!=null&&list.size()>0) {
            owner.feedAd = list.get(0);
        }
        if (owner.listener == null) {
            return;
        }
        owner.listener.onLoadEvent("onAdLoaded",null);
    }
}
