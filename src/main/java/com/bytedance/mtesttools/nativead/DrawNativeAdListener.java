/*
 * Interaction listener for a draw ad's native view: clicks and impressions are reported to
 * AdEventReporter with the draw ad's show eCPM, then passed to the presenter's AdEventListener.
 */
package com.bytedance.mtesttools.nativead;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTNativeAd;

class DrawNativeAdListener implements TTNativeAd.AdInteractionListener {

    final DrawAdPresenter manager;

    public DrawNativeAdListener(DrawAdPresenter drawAdManager) {
        this.manager = drawAdManager;
    }

    @Override
    public void onAdClicked(View view, TTNativeAd ad) {
        // Reporting happens before the listener check, so it runs even when no listener is set;
        // manager.drawAd must already be loaded, since it is dereferenced here.
        AdEventReporter.report("onAdClick", manager.slotId, manager.drawAd.getMediationManager().getShowEcpm(), null);
        AdEventListener listener = manager.eventListener;
        if (listener == null) return;
        listener.onShowEvent("onAdClick", null);
    }

    @Override
    public void onAdCreativeClick(View view, TTNativeAd ad) {

    }

    @Override
    public void onAdShow(TTNativeAd ad) {
        AdEventReporter.report("onAdShow", manager.slotId, manager.drawAd.getMediationManager().getShowEcpm(), null);
        AdEventListener listener = manager.eventListener;
        if (listener == null) return;
        listener.onShowEvent("onAdShow", null);
    }
}
