/*
 * Stand-in for the Pangle short-drama (DJX) SDK's IDJXDramaHomeListener, written for this project:
 * events of the drama home; the placeholder reports an item click on tap.
 */
package com.bytedance.sdk.djx.interfaces.listener;

import com.bytedance.sdk.djx.model.DJXDrama;

import java.util.Map;

public abstract class IDJXDramaHomeListener {

    public void onItemClick(DJXDrama drama, Map<String, Object> map) {
    }
}
