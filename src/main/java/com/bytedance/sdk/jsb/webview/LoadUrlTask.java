/*
 * Runnable that calls WebViewBridge.prepareLoad and then loads a URL on the wrapped view.
 */
package com.bytedance.sdk.jsb.webview;

class LoadUrlTask implements Runnable {
    final WebViewBridge webView;
    final String url;

    public LoadUrlTask(WebViewBridge webView, String url) {
        this.webView = webView;
        this.url = url;
    }

    @Override
    public void run() {
        try {
            // If prepareLoad throws, both loadUrl and the pageState update are skipped and the
            // error is swallowed.
            WebViewBridge.prepareLoad(webView, url);
            (webView.view).loadUrl(url);
            // remember the last requested url
            if (webView.pageState != null) {
                // Skipped when pageState is null.
                webView.pageState.url = url;
            }
        } catch (Throwable ignore) {
        }
    }
}
