/*
 * Handles the load result of a native express ad for a NativeAdPresenter. On success it keeps the
 * first ad in manager.ad, attaches the presenter's express listener and a dislike callback, then
 * reports onAdLoaded; a load error or an empty result is reported as onAdFailedToLoad. The dislike
 * callback later tears the ad down when the user selects a reason.
 */
package com.bytedance.mtesttools.nativead;

import android.util.Log;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

class NativeExpressLoadListener implements TTAdNative.NativeExpressAdListener {

    final NativeAdPresenter manager;

    public NativeExpressLoadListener(NativeAdPresenter nativeAdManager) {
        this.manager = nativeAdManager;
    }

    @Override
    public void onError(int code, String message) {
        // Error logging runs before the listener check, so it is written even when no listener is
        // set.
        Log.e("a", String.format("-------------------------- %1$s --------------------------", "tools error info start"));
        Log.e("a", String.format("回调方法名称 methodName =  %1$s", "onAdFailedToLoad"));
        Log.e("a", String.format("error_code = %1$s error_message = %2$s", code, message));
        Log.e("a", String.format("-------------------------- %1$s --------------------------", "tools error info end"));
        AdEventListener listener = manager.eventListener;
        if (listener == null) return;
        AdErrorModels.AdErrorInfo errorInfo = new AdErrorModels.AdErrorInfo(code, message);
        listener.onLoadEvent("onAdFailedToLoad", errorInfo);
    }

    @Override
    public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
        if (ads != null && ads.size() > 0) {
            // Only the first ad is used; any further ads in the list are ignored.
            manager.ad = ads.get(0);
            manager.ad.setExpressInteractionListener(manager.expressListener);
            manager.ad.setDislikeCallback(manager.context, new TTAdDislike.DislikeInteractionCallback() {
                @Override
                public void onSelected(int position, String value, boolean enforce) {
                    // The close is reported while manager.ad is still alive, before it is
                    // destroyed below.
                    AdEventReporter.report("onAdClosed", manager.slotId, manager.ad.getMediationManager().getShowEcpm(), null);
                    ViewGroup adContainer = manager.container;
                    if (adContainer != null) {
                        adContainer.removeAllViews();
                    }
                    // manager.ad is re-read at selection time and checked for null before being
                    // destroyed.
                    TTNativeExpressAd nativeExpressAd = manager.ad;
                    if (nativeExpressAd != null) {
                        nativeExpressAd.destroy();
                    }
                    AdEventListener listener = manager.eventListener;
                    if (listener == null) return;
                    listener.onShowEvent("onAdClosed", null);
                }

                @Override
                public void onCancel() {

                }

                @Override
                public void onShow() {

                }
            });
            AdEventListener listener = manager.eventListener;
            if (listener == null) return;
            listener.onLoadEvent("onAdLoaded", null);
        } else {
            AdEventListener listener = manager.eventListener;
            if (listener == null) return;
            // A null or empty list becomes a failure built from the single value 3, sent under the
            // same event name as a load error.
            AdErrorModels.AdErrorInfo errorInfo = new AdErrorModels.AdErrorInfo(3);
            listener.onLoadEvent("onAdFailedToLoad", errorInfo);
        }
    }
}
