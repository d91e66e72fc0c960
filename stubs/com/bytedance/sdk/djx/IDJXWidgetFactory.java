/*
 * Stand-in for the Pangle short-drama (DJX) SDK's widget factory, written for this project: makes
 * the drama home widget (see DJXSdk for what the placeholder does).
 */
package com.bytedance.sdk.djx;

import com.bytedance.sdk.djx.params.DJXWidgetDramaHomeParams;

public interface IDJXWidgetFactory {
    IDJXWidget createDramaHome(DJXWidgetDramaHomeParams params);
}
