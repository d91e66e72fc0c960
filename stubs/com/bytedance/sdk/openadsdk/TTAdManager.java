/*
 * Stand-in for the Pangle ad SDK's TTAdManager, written for this project: makes the TTAdNative that
 * loads placeholder ads for a context, names the stand-in's version, and hands out the debug tools'
 * bridge (Bridge.class with the bundle's "action" 4, see ToolBridge); no other extra exists.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Bundle;

import com.bykv.vk.openvk.api.proto.Bridge;

public final class TTAdManager {

    private static final int ACTION_TOOLS = 4;

    private final ToolBridge toolBridge = new ToolBridge();

    TTAdManager() {
    }

    public TTAdNative createAdNative(Context context) {
        return new TTAdNative(context);
    }

    public String getSDKVersion() {
        return "stand-in";
    }

    public <T> T getExtra(Class<T> type, Bundle bundle) {
        if (type == Bridge.class && bundle != null && bundle.getInt("action") == ACTION_TOOLS) {
            return type.cast(toolBridge);
        }
        return null;
    }
}
