package com.bytedance.mtesttools.nativead;

import android.view.View;

import com.bytedance.mtesttools.act.AdSlotDetailActivity;
import com.bytedance.sdk.openadsdk.TTNativeAd;

import tracking.MessageHelper;

/**
 * Forwards native ad clicks and shows. onAdCreativeClick is neither logged nor forwarded.
 */
class NativeAdInteractionListener implements TTNativeAd.AdInteractionListener {
    final FeedAdRenderer owner;

    public NativeAdInteractionListener(FeedAdRenderer parent) {
        this.owner = parent;
    }

    @Override
    public void onAdClicked(View view, TTNativeAd ttFeedAd) {
        // The eCPM comes from owner.feedAd rather than the ttFeedAd argument, so owner.feedAd must
        // be set before this fires.
        MessageHelper.logEvent("onAdClick", owner.codeId, owner.feedAd.getMediationManager().getShowEcpm(),null);
        if (owner.listener == null) {
            return;
        }
        ((AdSlotDetailActivity)owner.listener).onShowCallback("onAdClick", null);
    }

    @Override
    public void onAdCreativeClick(View view, TTNativeAd ttFeedAd) {
    }

    @Override
    public void onAdShow(TTNativeAd ttFeedAd) {
        MessageHelper.logEvent("onAdShow", owner.codeId, owner.feedAd.getMediationManager().getShowEcpm(),null);
        if (owner.listener == null) {
            return;
        }
        ((AdSlotDetailActivity)owner.listener).onShowCallback("onAdShow", null);
    }

}
