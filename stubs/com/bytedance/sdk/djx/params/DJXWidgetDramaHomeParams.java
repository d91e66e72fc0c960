/*
 * Stand-in for the Pangle short-drama (DJX) SDK's DJXWidgetDramaHomeParams, written for this
 * project: the drama home's settings; the stand-in keeps the listener its placeholder calls and the
 * detail config its placeholder drama follows.
 */
package com.bytedance.sdk.djx.params;

import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaHomeListener;
import com.bytedance.sdk.djx.model.DJXDramaDetailConfig;

public final class DJXWidgetDramaHomeParams {

    public IDJXDramaHomeListener homeListener;
    public DJXDramaDetailConfig detailConfig;

    private DJXWidgetDramaHomeParams() {
    }

    public static DJXWidgetDramaHomeParams obtain(DJXDramaDetailConfig detailConfig) {
        DJXWidgetDramaHomeParams params = new DJXWidgetDramaHomeParams();
        params.detailConfig = detailConfig;
        return params;
    }

    public DJXWidgetDramaHomeParams showBackBtn(boolean show) {
        return this;
    }

    public DJXWidgetDramaHomeParams showPageTitle(boolean show) {
        return this;
    }

    public DJXWidgetDramaHomeParams listener(IDJXDramaHomeListener listener) {
        homeListener = listener;
        return this;
    }
}
