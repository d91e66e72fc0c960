/*
 * Runnable that evaluates a script on the wrapped view and passes the stored ValueCallback through
 * unchanged; any exception is dropped silently.
 */
package com.bytedance.sdk.jsb.webview;

import android.webkit.ValueCallback;

class EvaluateJsTask implements Runnable {
    final WebViewBridge webView;
    final String script;
    final ValueCallback callback;

    public EvaluateJsTask(WebViewBridge webView, String script, ValueCallback callback) {
        this.webView = webView;
        this.script = script;
        this.callback = callback;
    }


    @Override
    public void run() {
        try {
            (webView.view).evaluateJavascript(script, callback);
        } catch (Throwable ignore) {
        }
    }
}
