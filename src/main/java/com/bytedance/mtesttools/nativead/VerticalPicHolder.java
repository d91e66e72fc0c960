/*
 * Native-ad holder for the vertical-image mode, filled by NativeBannerListener.
 */
package com.bytedance.mtesttools.nativead;

import android.widget.ImageView;

class VerticalPicHolder extends AdViewHolder {
    ImageView mainImageView;
}
