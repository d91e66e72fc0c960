/*
 * Holds one image view slot for an ad row; both constructors yield the same holder and neither
 * assigns image.
 */
package com.bytedance.mtesttools.nativead;

import android.widget.ImageView;

class AdImageHolderExtra extends AdViewHolder {
    ImageView image;

    AdImageHolderExtra() {
        super();
    }

    /**
     * The argument is ignored.
     */
    public AdImageHolderExtra(FeedAdLoadListener parent) {
        this();
    }
}
