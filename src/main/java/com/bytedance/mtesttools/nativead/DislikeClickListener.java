/*
 * Click handler that opens the mediation dislike dialog it was given at construction, keeping the
 * NativeAdPresenter it was created for alongside that dislike object.
 */
package com.bytedance.mtesttools.nativead;

import android.view.View;

import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdDislike;

class DislikeClickListener implements View.OnClickListener {
    final NativeAdPresenter manager;
    final MediationAdDislike dislike;
    public DislikeClickListener(NativeAdPresenter nativeAdManager, MediationAdDislike dislikeAction) {
        this.manager = nativeAdManager;
        this.dislike = dislikeAction;
    }


    @Override
    public void onClick(View view) {
        dislike.showDislikeDialog();
    }

}
