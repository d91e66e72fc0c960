/*
 * Stand-in for the ad SDK's mediation manager of an ad, written for this project: the eCPM of the
 * ad that was shown.
 */
package com.bytedance.sdk.openadsdk.mediation.manager;

public interface MediationBaseManager {
    MediationAdEcpmInfo getShowEcpm();
}
