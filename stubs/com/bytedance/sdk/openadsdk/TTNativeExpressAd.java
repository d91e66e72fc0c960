/*
 * Stand-in for the Pangle ad SDK's TTNativeExpressAd, written for this project: its express view is
 * a grey "广告" placeholder with a "×" dislike button; render reports success and show on the main
 * looper, a tap on the placeholder reports a click and "×" opens the dislike flow (onShow). When the
 * slot's mediation settings carry a native-to-banner listener, the view is the one that listener
 * makes from a placeholder native ad (null keeps the grey placeholder); a tap on it reports a click.
 * Its eCPM is "0" for the slot's code id.
 */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.mediation.ad.MediationNativeToBannerListener;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

public final class TTNativeExpressAd {

    public interface ExpressAdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderFail(View view, String msg, int code);

        void onRenderSuccess(View view, float width, float height);
    }

    /** Height in dp of the placeholder when the slot leaves the height to the ad (0). */
    private static final float DEFAULT_HEIGHT_DP = 100f;

    private final Context context;
    private final float widthDp;
    private final float heightDp;
    private final TTAdDislike dislike = new TTAdDislike();
    private final MediationNativeToBannerListener nativeToBanner;
    private final MediationBaseManager mediationManager;
    private ExpressAdInteractionListener listener;
    TTAdDislike.DislikeInteractionCallback dislikeCallback;
    private FrameLayout view;
    private boolean destroyed;

    TTNativeExpressAd(Context context, AdSlot slot) {
        this.context = context;
        this.widthDp = slot.expressViewWidth;
        this.heightDp = slot.expressViewHeight > 0 ? slot.expressViewHeight : DEFAULT_HEIGHT_DP;
        this.nativeToBanner = slot.mediationAdSlot != null ? slot.mediationAdSlot.getMediationNativeToBannerListener() : null;
        MediationAdEcpmInfo ecpm = new MediationAdEcpmInfo(slot.codeId, "0");
        this.mediationManager = () -> ecpm;
    }

    public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
        this.listener = listener;
    }

    public void setSlideIntervalTime(int intervalMillis) {
        // one placeholder creative: nothing to rotate
    }

    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
        dislikeCallback = callback;
    }

    public TTAdDislike getDislikeDialog(Activity activity) {
        return dislike;
    }

    public MediationBaseManager getMediationManager() {
        return mediationManager;
    }

    public View getExpressAdView() {
        if (view == null && nativeToBanner != null) {
            View banner = nativeToBanner.getMediationBannerViewFromNativeAd(new PlaceholderNativeAdInfo(this));
            if (banner != null) {
                view = new FrameLayout(context);
                banner.setOnClickListener(v -> {
                    if (listener != null) listener.onAdClicked(view, 1);
                });
                view.addView(banner);
            }
        }
        if (view == null) {
            view = new FrameLayout(context);
            TextView label = AdViews.label(context, "广告");
            label.setOnClickListener(v -> {
                if (listener != null) listener.onAdClicked(view, 1);
            });
            view.addView(label, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, AdViews.dp(context, heightDp)));
            TextView close = new TextView(context);
            close.setText("×");
            close.setPadding(AdViews.dp(context, 8), 0, AdViews.dp(context, 8), 0);
            close.setOnClickListener(v -> {
                if (dislikeCallback != null) dislikeCallback.onShow();
            });
            view.addView(close, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        }
        return view;
    }

    public void render() {
        View adView = getExpressAdView();
        AdViews.post(() -> {
            if (destroyed || listener == null) return;
            listener.onRenderSuccess(adView, widthDp, heightDp);
            listener.onAdShow(adView, 1);
        });
    }

    public void destroy() {
        destroyed = true;
    }
}
