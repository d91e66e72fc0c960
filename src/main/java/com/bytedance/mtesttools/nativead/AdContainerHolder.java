package com.bytedance.mtesttools.nativead;

import android.widget.FrameLayout;

/**
 * container may stay null. ExpressRenderListener checks it before adding the ad view.
 */
class AdContainerHolder {
    FrameLayout container;

    // The argument is not used. The no-arg constructor is package-visible.
    public AdContainerHolder(FeedAdLoadListener parent) {
        this();
    }

    AdContainerHolder() {}
}
