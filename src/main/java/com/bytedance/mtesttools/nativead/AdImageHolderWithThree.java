package com.bytedance.mtesttools.nativead;

import android.widget.ImageView;

class AdImageHolderWithThree  extends AdViewHolder {
    ImageView imageOne;
    ImageView imageTwo;
    ImageView imageThree;

    private AdImageHolderWithThree() {
        super();
    }

    /**
     * The argument is ignored. It only lets outside callers reach the private constructor.
     */
    public AdImageHolderWithThree(FeedAdLoadListener parent) {
        this();
    }
}
