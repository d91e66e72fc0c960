/*
 * Stand-in for the ad SDK's mediation MediationNativeToBannerListener, written for this project:
 * turns a native ad into the view that a banner (express) slot shows; null keeps the SDK's own view.
 */
package com.bytedance.sdk.openadsdk.mediation.ad;

import android.view.View;

public abstract class MediationNativeToBannerListener {

    public View getMediationBannerViewFromNativeAd(IMediationNativeAdInfo adInfo) {
        return null;
    }
}
