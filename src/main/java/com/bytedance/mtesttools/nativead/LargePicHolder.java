/*
 * Native-ad holder for the large-image mode, filled by NativeBannerListener.
 */
package com.bytedance.mtesttools.nativead;

import android.widget.ImageView;

class LargePicHolder extends AdViewHolder {
    ImageView mainImageView;
}
