package com.bytedance.mtesttools.nativead;

import android.widget.ImageView;

class AdImageHolderAlt extends AdViewHolder {
    ImageView image;

    private AdImageHolderAlt() {
        super();
    }

    /**
     * The argument is ignored. It only lets outside callers reach the private constructor.
     */
    public AdImageHolderAlt(FeedAdLoadListener parent) {
        this();
    }
}
