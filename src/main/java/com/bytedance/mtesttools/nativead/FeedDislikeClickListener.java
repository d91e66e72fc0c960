/*
 * Binds a dislike handle to a clickable view: each click shows the dislike dialog and installs a
 * newly created callback that empties the renderer's container once a reason is picked.
 */
package com.bytedance.mtesttools.nativead;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTAdDislike;

/**
 * Opens the dislike dialog and clears the ad container once a reason is picked.
 */
class FeedDislikeClickListener implements View.OnClickListener {
    final FeedAdRenderer owner;
    final TTAdDislike dislike;

    public FeedDislikeClickListener(FeedAdRenderer parent, TTAdDislike dislikeRef) {
        owner = parent;
        dislike = dislikeRef;
    }

    @Override
    public void onClick(View v) {
        dislike.showDislikeDialog();
        // The callback is set after the dialog is shown, and a fresh instance is created on every
        // click.
        dislike.setDislikeInteractionCallback(new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onShow() {

            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onSelected(int i, String s, boolean b) {
                // Reads owner.container at selection time, so a null container then is skipped;
                // otherwise all of its children are removed.
                if (owner.container != null) {
                    owner.container.removeAllViews();
                }
            }
        });
    }
}
