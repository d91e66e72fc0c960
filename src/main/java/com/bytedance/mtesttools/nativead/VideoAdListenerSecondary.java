/*
 * Sends video playback callbacks to the owning renderer's listener under fixed event names, using
 * the same names as VideoAdListenerPrimary: pause becomes onVideoPause, resume becomes
 * onVideoResume, completion becomes onVideoCompleted. Each event is skipped when the listener is
 * null. Errors are the only events with a payload, and video load does nothing.
 */
package com.bytedance.mtesttools.nativead;

import com.bytedance.sdk.openadsdk.TTFeedAd;

import app.util.CommonUtils;

class VideoAdListenerSecondary implements TTFeedAd.VideoAdListener {
    final FeedAdRenderer owner;

    public VideoAdListenerSecondary(FeedAdRenderer parent) {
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
        // Builds the error from errCode and from extraCode turned into the message text by
        // concatInt with an empty prefix.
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
     * Both position arguments are discarded, so every progress tick arrives at the listener as the
     * same bare onProgressUpdate event.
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
