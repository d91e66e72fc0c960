/*
 * Wraps the FrameLayout that DrawRenderListener fills with the rendered draw ad view.
 */
package com.bytedance.mtesttools.nativead;

import android.widget.FrameLayout;

class DrawContainerHolder {
    FrameLayout container;
}
