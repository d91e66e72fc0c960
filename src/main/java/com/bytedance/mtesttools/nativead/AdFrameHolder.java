/*
 * Holds a frame view slot for an ad row; both constructors produce the same holder with frameImage
 * left unset.
 */
package com.bytedance.mtesttools.nativead;

import android.widget.FrameLayout;

class AdFrameHolder extends AdViewHolder {
    FrameLayout frameImage;

    AdFrameHolder() {
        super();
    }

    /**
     * The argument is ignored.
     */
    public AdFrameHolder(FeedAdLoadListener parent) {
        this();
    }
}
