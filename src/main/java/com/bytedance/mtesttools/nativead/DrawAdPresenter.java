package com.bytedance.mtesttools.nativead;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.mtesttools.model.TestSlotInfo;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTDrawFeedAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;

import java.util.Collections;
import java.util.List;

/**
 * Tests one draw (full-screen video feed) ad slot. Load, render, show and click events go to
 * eventListener.
 */
public class DrawAdPresenter {
    final Activity context;
    final AdEventListener eventListener;
    String slotId;
    TTDrawFeedAd drawAd;
    ViewGroup container;

    public DrawAdPresenter(Activity context, AdEventListener eventListener) {
        this.context = context;
        this.eventListener = eventListener;
    }

    /**
     * Requests one ad for the slot's code id. The result reaches DrawFeedListener, which keeps it in
     * drawAd.
     */
    public void loadAd(TestSlotInfo slotInfo) {
        slotId = slotInfo.slotId;
        MediationAdSlot mediationAdSlot = new MediationAdSlot.Builder()
                .setExtraObject("testToolSlotId", "gm_test_slot_" + slotInfo.slotId)
                .build();
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(slotInfo.codeId)
                .setAdCount(1)
                .setMediationAdSlot(mediationAdSlot)
                .build();
        TTAdSdk.getAdManager().createAdNative(context).loadDrawFeedAd(adSlot, new DrawFeedListener(this));
    }

    /**
     * Shows the loaded ad in the container. An ad that renders itself is rendered, and
     * DrawRenderListener attaches its view; a native one is attached here and its view registered
     * for clicks. The container is kept for the dislike callback even when no ad has loaded yet,
     * and then nothing is shown.
     */
    public void showAd(FrameLayout container) {
        this.container = container;
        if (drawAd == null) {
            return;
        }
        drawAd.setDislikeCallback(context, new DrawDislikeCallback(this));
        if (drawAd.getMediationManager().isExpress()) {
            DrawContainerHolder holder = new DrawContainerHolder();
            holder.container = container;
            drawAd.setExpressRenderListener(new DrawRenderListener(this, holder, drawAd));
            drawAd.setDrawVideoListener(new DrawVideoListenerA(this));
            drawAd.render();
        } else {
            View adView = drawAd.getAdView();
            container.removeAllViews();
            container.addView(adView);
            List<View> clickViews = Collections.singletonList(adView);
            drawAd.registerViewForInteraction(context, container, clickViews, null, null, new DrawNativeAdListener(this), null);
        }
    }
}
