/*
 * Native-ad holder for the three-image mode, filled by NativeBannerListener.
 */
package com.bytedance.mtesttools.nativead;

import android.widget.ImageView;

class GroupPicHolder extends AdViewHolder {
    ImageView groupImage1View;
    ImageView groupImage2View;
    ImageView groupImage3View;
}
