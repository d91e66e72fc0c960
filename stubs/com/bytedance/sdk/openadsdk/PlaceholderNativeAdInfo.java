/*
 * Helper of the Pangle ad SDK stand-in, written for this project (not part of the real SDK): the
 * placeholder native ad (large picture, "广告", no images) that a native-to-banner listener turns
 * into an express ad's view; its dislike dialog reports to the express ad's dislike callback.
 */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.mediation.ad.IMediationNativeAdInfo;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdDislike;

import java.util.Collections;
import java.util.List;

final class PlaceholderNativeAdInfo implements IMediationNativeAdInfo {

    /** Large picture, one of the image modes of a native ad. */
    private static final int IMAGE_MODE_LARGE = 3;

    private final TTNativeExpressAd owner;

    PlaceholderNativeAdInfo(TTNativeExpressAd owner) {
        this.owner = owner;
    }

    @Override
    public int getAdImageMode() {
        return IMAGE_MODE_LARGE;
    }

    @Override
    public String getImageUrl() {
        return null;
    }

    @Override
    public List<String> getImageList() {
        return Collections.emptyList();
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
    public MediationAdDislike getDislikeDialog(Activity activity) {
        return () -> new TTAdDislike(activity, owner.dislikeCallback).showDislikeDialog();
    }
}
