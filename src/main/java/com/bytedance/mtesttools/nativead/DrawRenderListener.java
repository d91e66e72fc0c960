/*
 * Express-render listener for one draw ad: it reports click, show and render success to
 * AdEventReporter, forwards these and render failures to the presenter's AdEventListener, and on a
 * successful render places the ad's view into the holder's FrameLayout. The holder and ad are
 * fixed at construction, while slotId, drawAd and eventListener are read from the presenter at
 * each callback.
 */
package com.bytedance.mtesttools.nativead;

import android.util.Log;
import android.view.View;

import com.bytedance.sdk.openadsdk.TTDrawFeedAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;

class DrawRenderListener implements MediationExpressRenderListener {

    final DrawAdPresenter manager;
    final DrawContainerHolder container;
    final TTDrawFeedAd feedAd;

    public DrawRenderListener(DrawAdPresenter drawAdManager, DrawContainerHolder holder, TTDrawFeedAd ad) {
        this.manager = drawAdManager;
        this.container = holder;
        this.feedAd = ad;
    }

    @Override
    public void onAdClick() {
        // The eCPM comes from manager.drawAd rather than feedAd, so the presenter's current ad
        // must be set when this fires.
        AdEventReporter.report("onAdClick", manager.slotId, manager.drawAd.getMediationManager().getShowEcpm(), null);
        AdEventListener listener = manager.eventListener;
        if (listener == null) return;
        listener.onShowEvent("onAdClick", null);
    }

    @Override
    public void onAdShow() {
        AdEventReporter.report("onAdShow", manager.slotId, manager.drawAd.getMediationManager().getShowEcpm(), null);
        AdEventListener listener = manager.eventListener;
        if (listener == null) return;
        listener.onShowEvent("onAdShow", null);
    }

    @Override
    public void onRenderFail(View view, String s, int i) {
        Log.e("a", String.format("-------------------------- %1$s --------------------------", "tools error info start"));
        Log.e("a", String.format("回调方法名称 methodName =  %1$s", "onRenderFail"));
        Log.e("a", String.format("error_code = %1$s error_message = %2$s", i, s));
        Log.e("a", String.format("-------------------------- %1$s --------------------------", "tools error info end"));
        AdEventListener listener = manager.eventListener;
        if (listener == null) return;
        AdErrorModels.AdErrorInfo errorInfo = new AdErrorModels.AdErrorInfo(i, s);
        listener.onShowEvent("onRenderFail", errorInfo);
    }

    @Override
    public void onRenderSuccess(View view, float v, float v1, boolean b) {
        AdEventReporter.report("onRenderSuccess", manager.slotId, manager.drawAd.getMediationManager().getShowEcpm(), null);
        if (container.container != null) {
            View drawView = feedAd.getAdView();
            // Only a parentless view is attached, because Android refuses to add a child that
            // already has a parent; existing children are removed first so a single ad view is
            // shown.
            if (drawView != null && drawView.getParent() == null) {
                container.container.removeAllViews();
                container.container.addView(drawView);
            }
        }
        // The view is attached first, so it reaches the container even when no listener is set.
        AdEventListener listener = manager.eventListener;
        if (listener == null) return;
        listener.onShowEvent("onRenderSuccess", null);
    }
}
