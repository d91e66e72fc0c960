/*
 * Click handler for a draw ad's dislike control: it shows the TTAdDislike dialog, then registers a
 * callback that empties the presenter's container when a reason is selected.
 */
package com.bytedance.mtesttools.nativead;

import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.TTAdDislike;

class DrawDislikeClickListener implements View.OnClickListener {
    final DrawAdPresenter manager;
    final TTAdDislike dislike;

    public DrawDislikeClickListener(DrawAdPresenter nativeAdManager, TTAdDislike dislikeAction) {
        this.manager = nativeAdManager;
        this.dislike = dislikeAction;
    }


    @Override
    public void onClick(View view) {
        dislike.showDislikeDialog();
        // The callback is set after the dialog is shown and is replaced on every click; only
        // onSelected acts, reading manager.container at the moment of selection.
        dislike.setDislikeInteractionCallback(new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onSelected(int position, String value, boolean enforce) {
                ViewGroup adContainer = manager.container;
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
        });
    }

}
