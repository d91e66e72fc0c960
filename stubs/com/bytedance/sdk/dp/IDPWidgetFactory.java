/*
 * Stand-in for the Pangle content (DP) SDK's IDPWidgetFactory, written for this project: makes the
 * content widgets and elements (see DPSdk for what the placeholders do).
 */
package com.bytedance.sdk.dp;

public interface IDPWidgetFactory {

    interface Callback {
        void onError(int code, String msg);

        void onSuccess(IDPElement element);
    }

    IDPWidget createDoubleFeed(DPWidgetGridParams params);

    IDPWidget createDraw(DPWidgetDrawParams params);

    void loadCustomVideoCard(DPWidgetVideoCardParams params, Callback callback);
}
