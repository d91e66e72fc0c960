/*
 * Stand-in for the Pangle short-drama (DJX) SDK's DJXDramaDetailConfig, written for this project:
 * the drama detail's unlock settings (unlock mode, free episodes, unlock listener), which the
 * placeholder drama detail follows.
 */
package com.bytedance.sdk.djx.model;

import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaUnlockListener;

public final class DJXDramaDetailConfig {

    public final int freeSet;
    public final IDJXDramaUnlockListener listener;

    private DJXDramaDetailConfig(int freeSet, IDJXDramaUnlockListener listener) {
        this.freeSet = freeSet;
        this.listener = listener;
    }

    public static DJXDramaDetailConfig obtain(DJXDramaUnlockAdMode mode, int freeSet, IDJXDramaUnlockListener listener) {
        return new DJXDramaDetailConfig(freeSet, listener);
    }
}
