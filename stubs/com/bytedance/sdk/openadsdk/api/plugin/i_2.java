package com.bytedance.sdk.openadsdk.api.plugin;

import android.content.Context;
import android.content.ContextWrapper;

/**
 * Stand-in for the Pangle SDK's plugin context, written for this project. Without the plugin
 * framework the plugin runs in the host's own context, so every call goes to the wrapped context.
 */
public final class i_2 extends ContextWrapper {

    public i_2(Context base) {
        super(base);
    }
}
