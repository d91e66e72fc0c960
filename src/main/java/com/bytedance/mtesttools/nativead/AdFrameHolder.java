package com.bytedance.mtesttools.nativead;

import android.widget.FrameLayout;

class AdFrameHolder extends AdViewHolder {
    FrameLayout frameImage;

    private AdFrameHolder() {
        super();
    }

    /**
     * The argument is ignored. It only lets outside callers reach the private constructor.
     */
    public AdFrameHolder(FeedAdLoadListener parent) {
        this();
    }
}
