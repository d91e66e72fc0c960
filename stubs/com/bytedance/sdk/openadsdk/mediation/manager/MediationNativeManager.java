/*
 * Stand-in for the ad SDK's mediation manager of a feed (native) ad, written for this project:
 * whether the ad renders itself (express) and whether it has a dislike dialog.
 */
package com.bytedance.sdk.openadsdk.mediation.manager;

public interface MediationNativeManager extends MediationBaseManager {
    boolean isExpress();

    boolean hasDislike();
}
