/*
 * Runnable that logs a script and then evaluates it through the host's bridge, cast to
 * WebViewBridge.
 */
package com.bytedance.sdk.jsb.core;

import com.bytedance.sdk.jsb.webview.WebViewBridge;

class ScriptInvokeTask implements Runnable {
    final JsHost host;
    final String script;
    public ScriptInvokeTask(JsHost host, String script) {
        this.host = host;
        this.script = script;
    }

    @Override
    public void run() {
        final String script = this.script;
        try {
            JsLog.log("Invoking Jsb using evaluateJavascript: " + script);
            ((WebViewBridge) host.bridge).evaluateScript(script);
        } catch (Throwable thr) {
            // Any failure is printed and not rethrown, including a ClassCastException when
            // host.bridge is not a WebViewBridge.
            thr.printStackTrace();
        }
    }
}
