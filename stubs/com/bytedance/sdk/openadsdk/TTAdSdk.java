/*
 * Stand-in for the Pangle ad SDK's TTAdSdk, written for this project: start reports success on the
 * main looper and the SDK is ready from then on; the ad manager serves placeholder ads. The config
 * given to init is kept (the debug tools show its app id).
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
    private static TTAdConfig adConfig;

    private TTAdSdk() {
    }

    public static void init(Context context, TTAdConfig config) {
        adConfig = config;
    }

    public static TTAdConfig getAdConfig() {
        return adConfig;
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
