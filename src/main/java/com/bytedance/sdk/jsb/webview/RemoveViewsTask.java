/*
 * Runnable that removes all child views from the wrapped view and ignores any exception thrown.
 */
package com.bytedance.sdk.jsb.webview;

class RemoveViewsTask implements Runnable {
    final WebViewBridge webView;
    public RemoveViewsTask(WebViewBridge webView) {
        this.webView = webView;
    }

    @Override
    public void run() {
        try {
            (webView.view).removeAllViews();
        } catch (Throwable ignore) {
        }
    }
}
