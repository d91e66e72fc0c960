/*
 * Draw-ad holder variant adding a FrameLayout for media content.
 */
package com.bytedance.mtesttools.nativead;

import android.widget.FrameLayout;

class DrawFrameHolder extends DrawViewHolder {
    FrameLayout mediaContainer;
}
