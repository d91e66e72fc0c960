/*
 * Stand-in for the Pangle content (DP) SDK's DPWidgetVideoCardParams, written for this project: the
 * video card's settings; the stand-in keeps the card height (dp) and the listener its placeholder
 * uses.
 */
package com.bytedance.sdk.dp;

public final class DPWidgetVideoCardParams {

    int cardHeight;
    IDPVideoCardListener listener;

    private DPWidgetVideoCardParams() {
    }

    public static DPWidgetVideoCardParams obtain() {
        return new DPWidgetVideoCardParams();
    }

    public DPWidgetVideoCardParams hideTitle(boolean hide) {
        return this;
    }

    public DPWidgetVideoCardParams setDisableLuckView(boolean disable) {
        return this;
    }

    public DPWidgetVideoCardParams cardHeight(int heightDp) {
        cardHeight = heightDp;
        return this;
    }

    public DPWidgetVideoCardParams adListener(IDPAdListener adListener) {
        // the placeholder shows no ads
        return this;
    }

    public DPWidgetVideoCardParams listener(IDPVideoCardListener listener) {
        this.listener = listener;
        return this;
    }
}
