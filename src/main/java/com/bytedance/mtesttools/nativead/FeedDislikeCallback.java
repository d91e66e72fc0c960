/*
 * Only onSelected acts; showing or cancelling the dialog changes nothing on the renderer.
 */
package com.bytedance.mtesttools.nativead;

import com.bytedance.sdk.openadsdk.TTAdDislike;

/**
 * Clears the ad container once the user picks a dislike reason.
 */
class FeedDislikeCallback implements TTAdDislike.DislikeInteractionCallback {
    final FeedAdRenderer owner;

    public FeedDislikeCallback(FeedAdRenderer parent) {
        owner = parent;
    }

    @Override
    public void onShow() {

    }

    @Override
    public void onCancel() {

    }

    @Override
    public void onSelected(int i, String s, boolean b) {
        // A null container is skipped; otherwise every child is removed, not only the ad view.
        if (owner.container != null) {
            owner.container.removeAllViews();
        }
    }
}
