/*
 * Forwards a native express ad's click and show callbacks: each is first reported to
 * AdEventReporter with manager.ad's show eCPM, then passed to the presenter's AdEventListener if
 * one is set, so manager.ad must be loaded before these fire.
 */
package com.bytedance.mtesttools.nativead;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

class ExpressInteractionListener implements TTNativeExpressAd.ExpressAdInteractionListener {

    final NativeAdPresenter manager;

    public ExpressInteractionListener(NativeAdPresenter nativeAdManager) {
        this.manager = nativeAdManager;
    }

    @Override
    public void onAdClicked(View view, int type) {
        // The event name used here is onAdClicked, unlike the onAdClick name the draw listeners
        // send.
        AdEventReporter.report("onAdClicked", manager.slotId, manager.ad.getMediationManager().getShowEcpm(), null);
        AdEventListener listener = manager.eventListener;
        if (listener == null) return;
        listener.onShowEvent("onAdClicked", null);
    }

    @Override
    public void onAdShow(View view, int type) {
        AdEventReporter.report("onAdShow", manager.slotId, manager.ad.getMediationManager().getShowEcpm(), null);
        AdEventListener listener = manager.eventListener;
        if (listener == null) return;
        listener.onShowEvent("onAdShow", null);
    }

    /**
     * Render results are ignored by this listener.
     */
    @Override
    public void onRenderFail(View view, String msg, int code) {

    }

    @Override
    public void onRenderSuccess(View view, float width, float height) {

    }
}
