/*
 * Draw-ad holder variant adding a single main image view.
 */
package com.bytedance.mtesttools.nativead;

import android.widget.ImageView;

class DrawLargePicHolder extends DrawViewHolder {
    ImageView mainImageView;
}
