/*
 * Second draw-video listener with the same empty retry and click callbacks, also holding its
 * DrawAdPresenter.
 */
package com.bytedance.mtesttools.nativead;

import com.bytedance.sdk.openadsdk.TTDrawFeedAd;

class DrawVideoListenerB implements TTDrawFeedAd.DrawVideoListener {
    final DrawAdPresenter manager;

    public DrawVideoListenerB(DrawAdPresenter drawAdManager) {
        this.manager = drawAdManager;
    }

    @Override
    public void onClickRetry() {

    }

    @Override
    public void onClick() {

    }
}
