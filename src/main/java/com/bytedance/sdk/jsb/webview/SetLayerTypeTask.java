/*
 * Runnable that applies a layer type and an optional Paint to the wrapped view, silently
 * swallowing failures.
 */
package com.bytedance.sdk.jsb.webview;

import android.graphics.Paint;

class SetLayerTypeTask implements Runnable {
    final WebViewBridge webView;
    final int layerType;
    final Paint paint;

    public SetLayerTypeTask(WebViewBridge webView, int layerType, Paint paint) {
        this.webView = webView;
        this.layerType = layerType;
        this.paint = paint;
    }

    @Override
    public void run() {
        try {
            (webView.view).setLayerType(layerType, paint);
        } catch (Throwable ignore) {
        }

    }
}
