/*
 * Native-ad holder for the small-image mode, filled by NativeBannerListener.
 */
package com.bytedance.mtesttools.nativead;

import android.widget.ImageView;

class SmallPicHolder extends AdViewHolder {
    ImageView mainImageView;
}
