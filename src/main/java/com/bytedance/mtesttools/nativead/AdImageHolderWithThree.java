/*
 * Holds three image view slots for an ad row; none of the constructors assign them, so the code
 * building the row must fill all three.
 */
package com.bytedance.mtesttools.nativead;

import android.widget.ImageView;

class AdImageHolderWithThree  extends AdViewHolder {
    ImageView imageOne;
    ImageView imageTwo;
    ImageView imageThree;

    AdImageHolderWithThree() {
        super();
    }

    /**
     * The argument is ignored.
     */
    public AdImageHolderWithThree(FeedAdLoadListener parent) {
        this();
    }
}
