/*
 * Runnable that calls computeScroll on the wrapped view and silently swallows any exception.
 */
package com.bytedance.sdk.jsb.webview;

class ComputeScrollTask implements Runnable {
    final WebViewBridge webView;
    public ComputeScrollTask(WebViewBridge webView){
        this.webView = webView;
    }

    @Override
    public void run() {
        try {

            (webView.view).computeScroll();
        } catch (Throwable ignore) {
        }
    }
}
