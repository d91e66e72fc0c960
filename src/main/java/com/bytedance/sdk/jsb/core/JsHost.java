package com.bytedance.sdk.jsb.core;

/**
 * The page side of the JS bridge: bridge is the WebViewBridge that runs the bridge's scripts.
 */
public class JsHost {
    public Object bridge;
}
