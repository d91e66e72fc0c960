package com.bytedance.mtesttools.nativead;

import android.widget.ImageView;

class AdImageHolderExtra extends AdViewHolder {
    ImageView image;

    private AdImageHolderExtra() {
        super();
    }

    /**
     * The argument is ignored. It only lets outside callers reach the private constructor.
     */
    public AdImageHolderExtra(FeedAdLoadListener parent) {
        this();
    }
}
