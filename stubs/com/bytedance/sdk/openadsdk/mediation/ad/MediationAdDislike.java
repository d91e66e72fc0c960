/*
 * Stand-in for the ad SDK's mediation MediationAdDislike, written for this project: the dislike
 * dialog of a mediation ad.
 */
package com.bytedance.sdk.openadsdk.mediation.ad;

public interface MediationAdDislike {
    void showDislikeDialog();
}
