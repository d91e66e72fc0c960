/*
 * Stand-in for the Pangle content (DP) SDK's DPWidgetGridParams, written for this project: the
 * double-feed grid's settings; the stand-in keeps the listener its placeholder calls.
 */
package com.bytedance.sdk.dp;

public final class DPWidgetGridParams {

    IDPGridListener listener;

    private DPWidgetGridParams() {
    }

    public static DPWidgetGridParams obtain() {
        return new DPWidgetGridParams();
    }

    public DPWidgetGridParams cardStyle(int style) {
        return this;
    }

    public DPWidgetGridParams adListener(IDPAdListener adListener) {
        // the placeholder shows no ads
        return this;
    }

    public DPWidgetGridParams listener(IDPGridListener listener) {
        this.listener = listener;
        return this;
    }
}
