/*
 * Stand-in for the ad SDK's mediation MediationExpressRenderListener, written for this project: the
 * render and interaction callbacks of an ad that renders itself.
 */
package com.bytedance.sdk.openadsdk.mediation.ad;

import android.view.View;

public interface MediationExpressRenderListener {
    void onAdClick();

    void onAdShow();

    void onRenderFail(View view, String msg, int code);

    void onRenderSuccess(View view, float width, float height, boolean isExpress);
}
