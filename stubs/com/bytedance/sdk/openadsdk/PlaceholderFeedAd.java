/*
 * Helper of the Pangle ad SDK stand-in, written for this project (not part of the real SDK): the
 * placeholder feed or draw ad. A native one is a large-picture ad ("广告", no images, "view details"
 * interaction, with a dislike dialog): the views the app registers report clicks, and show is
 * reported once they are registered. An express one (the draw ads) renders itself: render reports
 * success with its grey "广告" view and then show, a tap on that view reports a click. No video plays
 * and nothing downloads. Its eCPM is "0" for the slot's code id.
 */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationViewBinder;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;

import java.util.Collections;
import java.util.List;

final class PlaceholderFeedAd implements TTDrawFeedAd {

    private static final int IMAGE_MODE_LARGE = 3;
    private static final int INTERACTION_LANDING_PAGE = 3;

    private final Context context;
    private final boolean express;
    private final float widthDp;
    private final float heightDp;
    private final MediationNativeManager mediationManager;
    private TTAdDislike.DislikeInteractionCallback dislikeCallback;
    private MediationExpressRenderListener renderListener;
    private View adView;

    PlaceholderFeedAd(Context context, AdSlot slot, boolean express) {
        this.context = context;
        this.express = express;
        this.widthDp = slot.expressViewWidth;
        this.heightDp = slot.expressViewHeight;
        MediationAdEcpmInfo ecpm = new MediationAdEcpmInfo(slot.codeId, "0");
        this.mediationManager = new MediationNativeManager() {
            @Override
            public boolean isExpress() {
                return express;
            }

            @Override
            public boolean hasDislike() {
                return true;
            }

            @Override
            public MediationAdEcpmInfo getShowEcpm() {
                return ecpm;
            }
        };
    }

    @Override
    public int getImageMode() {
        return IMAGE_MODE_LARGE;
    }

    @Override
    public String getTitle() {
        return "广告";
    }

    @Override
    public String getDescription() {
        return "";
    }

    @Override
    public String getSource() {
        return "";
    }

    @Override
    public TTImage getIcon() {
        return null;
    }

    @Override
    public List<TTImage> getImageList() {
        return Collections.emptyList();
    }

    @Override
    public int getInteractionType() {
        return INTERACTION_LANDING_PAGE;
    }

    @Override
    public String getButtonText() {
        return "";
    }

    @Override
    public TTAdDislike getDislikeDialog(Activity activity) {
        return new TTAdDislike(activity, dislikeCallback);
    }

    @Override
    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
        dislikeCallback = callback;
    }

    @Override
    public void registerViewForInteraction(Activity activity, ViewGroup container, List<View> clickViews,
                                           List<View> creativeViews, List<View> directDownloadViews,
                                           AdInteractionListener listener, MediationViewBinder binder) {
        if (listener == null) return;
        for (View view : clickViews) {
            if (view != null) view.setOnClickListener(v -> listener.onAdClicked(v, this));
        }
        if (creativeViews != null) {
            for (View view : creativeViews) {
                if (view != null) view.setOnClickListener(v -> listener.onAdCreativeClick(v, this));
            }
        }
        AdViews.post(() -> listener.onAdShow(this));
    }

    @Override
    public void setExpressRenderListener(MediationExpressRenderListener listener) {
        renderListener = listener;
    }

    @Override
    public void setDownloadListener(TTAppDownloadListener listener) {
        // nothing downloads
    }

    @Override
    public void setVideoAdListener(VideoAdListener listener) {
        // no video plays
    }

    @Override
    public void setDrawVideoListener(DrawVideoListener listener) {
        // no video plays
    }

    @Override
    public void render() {
        if (!express) return;
        View view = getAdView();
        AdViews.post(() -> {
            if (renderListener == null) return;
            renderListener.onRenderSuccess(view, widthDp, heightDp, true);
            renderListener.onAdShow();
        });
    }

    @Override
    public View getAdView() {
        if (adView == null) {
            adView = AdViews.label(context, "广告");
            if (express) {
                adView.setOnClickListener(v -> {
                    if (renderListener != null) renderListener.onAdClick();
                });
            }
        }
        return adView;
    }

    @Override
    public MediationNativeManager getMediationManager() {
        return mediationManager;
    }
}
