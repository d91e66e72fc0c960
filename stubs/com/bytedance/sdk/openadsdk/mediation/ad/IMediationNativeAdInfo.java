/*
 * Stand-in for the ad SDK's mediation IMediationNativeAdInfo, written for this project: the
 * material of a native ad handed to a native-to-banner listener.
 */
package com.bytedance.sdk.openadsdk.mediation.ad;

import android.app.Activity;

import java.util.List;

public interface IMediationNativeAdInfo {
    int getAdImageMode();

    String getImageUrl();

    List<String> getImageList();

    String getTitle();

    String getDescription();

    String getSource();

    /** The dislike dialog of the ad, or null when it has none. */
    MediationAdDislike getDislikeDialog(Activity activity);
}
