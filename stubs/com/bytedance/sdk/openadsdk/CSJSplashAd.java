/*
 * Stand-in for the Pangle ad SDK's CSJSplashAd, written for this project: its splash view is a grey
 * "广告" placeholder with a "跳过" (skip) button. Once the view is on screen it reports show, a tap
 * reports a click, and skip or the end of a 3 s countdown reports close (once).
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationSplashManager;

public final class CSJSplashAd {

    public interface SplashAdListener {
        void onSplashAdShow(CSJSplashAd ad);

        void onSplashAdClick(CSJSplashAd ad);

        void onSplashAdClose(CSJSplashAd ad, int closeType);
    }

    private static final int CLOSE_SKIP = 1;
    private static final int CLOSE_COUNTDOWN_OVER = 2;
    private static final long SHOW_MILLIS = 3000;

    private final Context context;
    private final MediationSplashManager mediationManager = this::end;
    private SplashAdListener listener;
    private FrameLayout view;
    private boolean closed;

    CSJSplashAd(Context context) {
        this.context = context;
    }

    public void setSplashAdListener(SplashAdListener listener) {
        this.listener = listener;
    }

    public View getSplashView() {
        if (view == null) {
            view = new FrameLayout(context);
            TextView label = AdViews.label(context, "广告");
            label.setOnClickListener(v -> {
                if (!closed && listener != null) listener.onSplashAdClick(this);
            });
            view.addView(label, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            TextView skip = new TextView(context);
            skip.setText("跳过");
            int pad = AdViews.dp(context, 12);
            skip.setPadding(pad, pad, pad, pad);
            skip.setOnClickListener(v -> close(CLOSE_SKIP));
            view.addView(skip, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
            view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    v.removeOnAttachStateChangeListener(this);
                    if (!closed && listener != null) listener.onSplashAdShow(CSJSplashAd.this);
                    v.postDelayed(() -> close(CLOSE_COUNTDOWN_OVER), SHOW_MILLIS);
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                }
            });
        }
        return view;
    }

    public MediationSplashManager getMediationManager() {
        return mediationManager;
    }

    private void close(int closeType) {
        if (closed) return;
        closed = true;
        if (listener != null) listener.onSplashAdClose(this, closeType);
    }

    /** The mediation manager's destroy(): the ad reports nothing after it. */
    private void end() {
        closed = true;
    }
}
