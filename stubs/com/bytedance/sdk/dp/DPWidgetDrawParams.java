/*
 * Stand-in for the Pangle content (DP) SDK's DPWidgetDrawParams, written for this project: the draw
 * (vertical video feed) settings; the stand-in keeps the listener its placeholder calls.
 */
package com.bytedance.sdk.dp;

import android.view.View;

public final class DPWidgetDrawParams {

    IDPDrawListener listener;

    private DPWidgetDrawParams() {
    }

    public static DPWidgetDrawParams obtain() {
        return new DPWidgetDrawParams();
    }

    public DPWidgetDrawParams drawContentType(int type) {
        return this;
    }

    public DPWidgetDrawParams hideClose(boolean hide, View.OnClickListener closeListener) {
        // the placeholder has no close button
        return this;
    }

    public DPWidgetDrawParams listener(IDPDrawListener listener) {
        this.listener = listener;
        return this;
    }
}
