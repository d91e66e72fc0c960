/*
 * Draw-ad holder variant adding one main image view for vertical pictures.
 */
package com.bytedance.mtesttools.nativead;

import android.widget.ImageView;

class DrawVerticalPicHolder extends DrawViewHolder {
    ImageView mainImageView;
}
