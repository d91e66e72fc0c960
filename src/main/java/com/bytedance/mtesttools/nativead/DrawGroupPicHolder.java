/*
 * Draw-ad holder variant with three image views for grouped pictures.
 */
package com.bytedance.mtesttools.nativead;

import android.widget.ImageView;

class DrawGroupPicHolder extends DrawViewHolder {
    ImageView groupImage1View;
    ImageView groupImage2View;
    ImageView groupImage3View;
}
