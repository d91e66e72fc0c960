/*
 * Holds a single image view slot for an ad row; both constructors build an identical holder, image
 * left unset.
 */
package com.bytedance.mtesttools.nativead;

import android.widget.ImageView;

class AdImageHolderAlt extends AdViewHolder {
    ImageView image;

    AdImageHolderAlt() {
        super();
    }

    /**
     * The argument is ignored.
     */
    public AdImageHolderAlt(FeedAdLoadListener parent) {
        this();
    }
}
