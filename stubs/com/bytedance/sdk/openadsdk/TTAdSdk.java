/*
 * Stand-in for the Pangle ad SDK's TTAdSdk, written for this project: start reports success on the
 * main looper and the SDK is ready from then on; the ad manager serves placeholder ads.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public final class TTAdSdk {

    public interface Callback {
        void success();

        void fail(int code, String msg);
    }

    private static final TTAdManager AD_MANAGER = new TTAdManager();
    private static boolean ready;

    private TTAdSdk() {
    }

    public static void init(Context context, TTAdConfig config) {
        // nothing to set up: the stand-in reads no configuration
    }

    public static void start(Callback callback) {
        AdViews.post(() -> {
            ready = true;
            callback.success();
        });
    }

    public static boolean isSdkReady() {
        return ready;
    }

    public static TTAdManager getAdManager() {
        return AD_MANAGER;
    }
}
