/*
 * Stand-in for the Pangle ad SDK's TTDrawFeedAd, written for this project: a full-screen video feed
 * (draw) ad with its play-button callbacks.
 */
package com.bytedance.sdk.openadsdk;

public interface TTDrawFeedAd extends TTFeedAd {

    interface DrawVideoListener {
        void onClickRetry();

        void onClick();
    }

    void setDrawVideoListener(DrawVideoListener listener);
}
