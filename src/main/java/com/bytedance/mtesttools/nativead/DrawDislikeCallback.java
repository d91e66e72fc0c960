/*
 * Dislike callback for draw ads: choosing a reason empties the presenter's container, while
 * cancelling or showing the dialog does nothing.
 */
package com.bytedance.mtesttools.nativead;

import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.TTAdDislike;

class DrawDislikeCallback implements TTAdDislike.DislikeInteractionCallback {
    final DrawAdPresenter manager;

    public DrawDislikeCallback(DrawAdPresenter nativeAdManager) {
        this.manager = nativeAdManager;
    }

    @Override
    public void onSelected(int position, String value, boolean enforce) {
        ViewGroup adContainer = manager.container;
        // The container may be unset, and then nothing is cleared.
        if (adContainer != null) {
            adContainer.removeAllViews();
        }
    }

    @Override
    public void onCancel() {

    }

    @Override
    public void onShow() {

    }
}
