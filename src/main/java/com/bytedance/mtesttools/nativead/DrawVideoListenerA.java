/*
 * Draw-video listener whose retry and click callbacks do nothing; it only keeps a reference to its
 * DrawAdPresenter.
 */
package com.bytedance.mtesttools.nativead;

import com.bytedance.sdk.openadsdk.TTDrawFeedAd;

class DrawVideoListenerA implements TTDrawFeedAd.DrawVideoListener {

    final DrawAdPresenter manager;

    public DrawVideoListenerA(DrawAdPresenter drawAdManager) {
        this.manager = drawAdManager;
    }


    @Override
    public void onClickRetry() {

    }

    @Override
    public void onClick() {

    }
}
