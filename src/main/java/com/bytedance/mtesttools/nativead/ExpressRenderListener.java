package com.bytedance.mtesttools.nativead;

import android.util.Log;
import android.view.View;

import com.bytedance.mtesttools.act.AdSlotDetailActivity;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;

import app.telemetry.ErrorInfo;

import tracking.MessageHelper;

/**
 * Forwards render and show events to owner.listener. feedAd is the ad whose view gets attached to
 * holder.container.
 */
class ExpressRenderListener implements MediationExpressRenderListener {
    final FeedAdRenderer owner;
    final AdContainerHolder holder;
    final TTFeedAd feedAd;

    public ExpressRenderListener(FeedAdRenderer parent, AdContainerHolder holder, TTFeedAd ad) {
        owner = parent;
        this.holder = holder;
        this.feedAd = ad;
    }

    @Override
    public void onAdClick() {
        // The eCPM is read from owner.feedAd, not the feedAd field, so owner.feedAd must be set
        // before any click, show or render callback.
        MessageHelper.logEvent("onAdClick", owner.codeId, owner.feedAd.getMediationManager().getShowEcpm(),null);
        if (owner.listener == null) {
            return;
        }
        ((AdSlotDetailActivity)owner.listener).onShowCallback("onAdClick", null);
    }

    @Override
    public void onAdShow() {
        MessageHelper.logEvent("onAdShow", owner.codeId, owner.feedAd.getMediationManager().getShowEcpm(),null);
        if (owner.listener == null) {
            return;
        }
        ((AdSlotDetailActivity)owner.listener).onShowCallback("onAdShow", null);
    }

    @Override
    public void onRenderFail(View view, String s, int i) {
        Log.e("a", String.format("-------------------------- %1$s --------------------------", "tools error info start"));
        Log.e("a", String.format("回调方法名称 methodName =  %1$s", "onRenderFail"));
        Log.e("a", String.format("error_code = %1$s error_message = %2$s", i, s));
        Log.e("a", String.format("-------------------------- %1$s --------------------------", "tools error info end"));
        if (owner.listener == null) {
            return;
        }
        ErrorInfo ei = new ErrorInfo(i, s);
        ((AdSlotDetailActivity)owner.listener).onShowCallback("onRenderFail", ei);
    }

    @Override
    public void onRenderSuccess(View view, float v, float v1, boolean b) {
        MessageHelper.logEvent("onRenderSuccess", owner.codeId, owner.feedAd.getMediationManager().getShowEcpm(),null);

        // Returning here also skips attaching the view, so with no listener the rendered ad never
        // reaches the container.
        if (owner.listener == null) {
            return;
        }
        ((AdSlotDetailActivity)owner.listener).onShowCallback("onRenderSuccess", null);
        if(holder.container!=null) {
            // Attach the rendered ad view only if it is not already attached elsewhere
            View feedView=feedAd.getAdView();
            if (feedView!=null) {
                // addView throws IllegalStateException for a view that already has a parent.
                // Clearing first keeps at most one ad in the container.
                if((feedView.getParent() == null)) {
                    holder.container.removeAllViews();
                    holder.container.addView(feedView);
                }
            }

        }
    }
}
