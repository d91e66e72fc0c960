/*
 * Stand-in for the Pangle short-drama (DJX) SDK's DJXDramaDetailConfig, written for this project:
 * the drama detail's unlock settings (unlock mode, free episodes, unlock listener); the placeholder
 * drama home opens no detail, so nothing is kept.
 */
package com.bytedance.sdk.djx.model;

import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaUnlockListener;

public final class DJXDramaDetailConfig {

    private DJXDramaDetailConfig() {
    }

    public static DJXDramaDetailConfig obtain(DJXDramaUnlockAdMode mode, int freeSet, IDJXDramaUnlockListener listener) {
        return new DJXDramaDetailConfig();
    }
}
