/*
 * Draw-ad holder variant adding one main image view for small pictures.
 */
package com.bytedance.mtesttools.nativead;

import android.widget.ImageView;

class DrawSmallPicHolder extends DrawViewHolder {
    ImageView mainImageView;
}
