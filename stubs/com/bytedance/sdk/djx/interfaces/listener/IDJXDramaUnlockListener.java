/*
 * Stand-in for the Pangle short-drama (DJX) SDK's IDJXDramaUnlockListener, written for this
 * project: the app's part of the episode unlock flow, which the placeholder drama starts when a
 * locked episode is chosen (see DJXPlaceholderFragment).
 */
package com.bytedance.sdk.djx.interfaces.listener;

import com.bytedance.sdk.djx.model.DJXDrama;
import com.bytedance.sdk.djx.model.DJXDramaUnlockInfo;

import java.util.Map;

public interface IDJXDramaUnlockListener {

    interface CustomAdCallback {
    }

    interface UnlockCallback {
        void onConfirm(DJXDramaUnlockInfo info);
    }

    /** How an unlock flow ended (the stand-in's own values). */
    enum UnlockErrorStatus {
        SUCCESS, CANCELLED
    }

    default void showCustomAd(DJXDrama drama, CustomAdCallback callback) {
    }

    void unlockFlowStart(DJXDrama drama, UnlockCallback callback, Map map);

    void unlockFlowEnd(DJXDrama drama, UnlockErrorStatus status, Map map);
}
