package com.bytedance.mtesttools.nativead;

import android.widget.FrameLayout;

/**
 * container may stay null. ExpressRenderListener checks it before adding the ad view.
 */
class AdContainerHolder {
    FrameLayout container;

    // The argument is not used; it only gives outside callers access to the private constructor.
    public AdContainerHolder(FeedAdLoadListener parent) {
        this();
    }

    private AdContainerHolder() {}
}
