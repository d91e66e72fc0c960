/*
 * Relays native ad click and show callbacks to the owning renderer: each is reported with its code
 * id and the show eCPM of owner.feedAd, then forwarded to the listener when one is set. Creative
 * clicks are neither reported nor forwarded.
 */
package com.bytedance.mtesttools.nativead;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTNativeAd;

class NativeAdInteractionListener implements TTNativeAd.AdInteractionListener {
    final FeedAdRenderer owner;

    public NativeAdInteractionListener(FeedAdRenderer parent) {
        this.owner = parent;
    }

    @Override
    public void onAdClicked(View view, TTNativeAd ttFeedAd) {
        // Uses the event name onAdClick, the same one ExpressRenderListener sends, so the listener
        // sees one name for clicks from either render path.
        AdEventReporter.report("onAdClick", owner.getCodeId(), owner.feedAd.getMediationManager().getShowEcpm(),null);
        if (owner.listener == null) {
            return;
        }
        owner.listener.onShowEvent("onAdClick", null);
    }

    @Override
    public void onAdCreativeClick(View view, TTNativeAd ttFeedAd) {
    }

    @Override
    public void onAdShow(TTNativeAd ttFeedAd) {
        AdEventReporter.report("onAdShow", owner.getCodeId(), owner.feedAd.getMediationManager().getShowEcpm(),null);
        if (owner.listener == null) {
            return;
        }
        owner.listener.onShowEvent("onAdShow", null);
    }

}
