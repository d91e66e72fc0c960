package com.bytedance.mtesttools.nativead;

import android.widget.ImageView;

class AdImageHolder extends AdViewHolder{
    ImageView image;

    private AdImageHolder() {
        super();
    }

    /**
     * The argument is ignored. It only lets outside callers reach the private constructor.
     */
    public AdImageHolder(FeedAdLoadListener parent) {
        this();
    }
}
