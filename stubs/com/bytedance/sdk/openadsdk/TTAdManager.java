/*
 * Stand-in for the Pangle ad SDK's TTAdManager, written for this project: makes the TTAdNative that
 * loads placeholder ads for a context.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public final class TTAdManager {

    TTAdManager() {
    }

    public TTAdNative createAdNative(Context context) {
        return new TTAdNative(context);
    }
}
