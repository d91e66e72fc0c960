/*
 * Stand-in for the Pangle ad SDK's TTAdDislike, written for this project: the dislike callback an
 * express ad reports to, and a dislike status the placeholder ads do not keep.
 */
package com.bytedance.sdk.openadsdk;

public final class TTAdDislike {

    public interface DislikeInteractionCallback {
        void onShow();

        void onSelected(int position, String value, boolean enforce);

        void onCancel();
    }

    TTAdDislike() {
    }

    public void resetDislikeStatus() {
        // the placeholder ad keeps no dislike status
    }
}
