/*
 * Maps video playback callbacks to named show events on the owning renderer's listener, for
 * example onVideoAdPaused becomes onVideoPause and onVideoAdComplete becomes onVideoCompleted.
 * Every event is dropped when no listener is set. Only errors carry data, and video load callbacks
 * are ignored.
 */
package com.bytedance.mtesttools.nativead;

import com.bytedance.sdk.openadsdk.TTFeedAd;

import app.util.CommonUtils;

class VideoAdListenerPrimary implements TTFeedAd.VideoAdListener {
    final FeedAdRenderer owner;

    public VideoAdListenerPrimary(FeedAdRenderer parent) {
        owner = parent;
    }

    @Override
    public void onVideoLoad(TTFeedAd ttFeedAd) {
    }

    @Override
    public void onVideoError(int errCode, int extraCode) {
        if (owner.listener == null) {
            return;
        }
        // The extra code goes through CommonUtils.concatInt with an empty prefix to form the
        // message text, while errCode stays the numeric code.
        AdErrorModels.AdErrorInfo ei = new AdErrorModels.AdErrorInfo(errCode, CommonUtils.concatInt("", extraCode));
        owner.listener.onShowEvent("onVideoError", ei);
    }

    @Override
    public void onVideoAdStartPlay(TTFeedAd ttFeedAd) {
        if (owner.listener == null) {
            return;
        }
        owner.listener.onShowEvent("onVideoStart", null);
    }

    @Override
    public void onVideoAdPaused(TTFeedAd ttFeedAd) {
        if (owner.listener == null) {
            return;
        }
        owner.listener.onShowEvent("onVideoPause", null);
    }

    @Override
    public void onVideoAdContinuePlay(TTFeedAd ttFeedAd) {
        if (owner.listener == null) {
            return;
        }
        owner.listener.onShowEvent("onVideoResume", null);
    }

    /**
     * The position values are not passed on; the listener learns only that progress was reported.
     */
    @Override
    public void onProgressUpdate(long l, long l1) {
        if (owner.listener == null) {
            return;
        }
        owner.listener.onShowEvent("onProgressUpdate", null);
    }

    @Override
    public void onVideoAdComplete(TTFeedAd ttFeedAd) {
        if (owner.listener == null) {
            return;
        }
        owner.listener.onShowEvent("onVideoCompleted", null);
    }
}
