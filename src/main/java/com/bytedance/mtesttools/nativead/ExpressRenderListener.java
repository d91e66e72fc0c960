/*
 * Relays express-rendered feed ad events to the owning renderer. Clicks, shows and render
 * successes are reported with the renderer's code id and show eCPM, then forwarded to its listener
 * when one is set. A successful render also attaches the ad's view into the holder's container,
 * and a failed render is logged and forwarded with its code and message.
 */
package com.bytedance.mtesttools.nativead;

import android.util.Log;
import android.view.View;

import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;

class ExpressRenderListener implements MediationExpressRenderListener {
    final FeedAdRenderer owner;
    /**
     * Supplies the container the rendered view goes into; when its container is null, nothing is
     * attached but the event is still reported and forwarded.
     */
    final AdContainerHolder holder;
    /**
     * Ad whose view is attached on success; reporting reads owner.feedAd instead, so the two are
     * separate references.
     */
    final TTFeedAd feedAd;

    public ExpressRenderListener(FeedAdRenderer parent, AdContainerHolder holder, TTFeedAd ad) {
        owner = parent;
        this.holder = holder;
        this.feedAd = ad;
    }

    @Override
    public void onAdClick() {
        // Reporting comes before the listener check, so the event is reported even when no
        // listener is set.
        AdEventReporter.report("onAdClick", owner.getCodeId(), owner.feedAd.getMediationManager().getShowEcpm(),null);
        if (owner.listener == null) {
            return;
        }
        owner.listener.onShowEvent("onAdClick", null);
    }

    @Override
    public void onAdShow() {
        AdEventReporter.report("onAdShow", owner.getCodeId(), owner.feedAd.getMediationManager().getShowEcpm(),null);
        if (owner.listener == null) {
            return;
        }
        owner.listener.onShowEvent("onAdShow", null);
    }

    @Override
    public void onRenderFail(View view, String s, int i) {
        // The failure is logged whether or not a listener exists; only forwarding depends on the
        // listener.
        Log.e("a", String.format("-------------------------- %1$s --------------------------", "tools error info start"));
        Log.e("a", String.format("回调方法名称 methodName =  %1$s", "onRenderFail"));
        Log.e("a", String.format("error_code = %1$s error_message = %2$s", i, s));
        Log.e("a", String.format("-------------------------- %1$s --------------------------", "tools error info end"));
        if (owner.listener == null) {
            return;
        }
        // Packs the SDK's integer code and message into one error object for the listener.
        AdErrorModels.AdErrorInfo ei = new AdErrorModels.AdErrorInfo(i, s);
        owner.listener.onShowEvent("onRenderFail", ei);
    }

    @Override
    public void onRenderSuccess(View view, float v, float v1, boolean b) {
        AdEventReporter.report("onRenderSuccess", owner.getCodeId(), owner.feedAd.getMediationManager().getShowEcpm(),null);

        if(holder.container!=null) {
            // Attach the rendered ad view only if it is not already attached elsewhere
            View feedView=feedAd.getAdView();
            // A null ad view is skipped without error, and the listener still receives
            // onRenderSuccess.
            if (feedView!=null) {
                if((feedView.getParent() == null)) {
                    // Clearing first keeps the container holding only this ad view, even if a
                    // render succeeds more than once.
                    holder.container.removeAllViews();
                    holder.container.addView(feedView);
                }
            }

        }
        // The view is attached before the listener check, so it reaches the container even with
        // no listener set.
        if (owner.listener == null) {
            return;
        }
        owner.listener.onShowEvent("onRenderSuccess", null);
    }
}
