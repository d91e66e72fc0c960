/*
 * Holds one image view slot for an ad row; either constructor gives the same holder with image
 * unset.
 */
package com.bytedance.mtesttools.nativead;

import android.widget.ImageView;

class AdImageHolder extends AdViewHolder{
    ImageView image;

    AdImageHolder() {
        super();
    }

    /**
     * The argument is ignored.
     */
    public AdImageHolder(FeedAdLoadListener parent) {
        this();
    }
}
