/*
 * Runnable that registers an object as a named JavaScript interface on the wrapped view and
 * records that name in the bridge's list.
 */
package com.bytedance.sdk.jsb.webview;

import java.util.ArrayList;

class AddJsInterfaceTask implements Runnable {
    final WebViewBridge webView;
    final Object bridge;
    final String name;
    public AddJsInterfaceTask(WebViewBridge webView, Object bridge, String name) {
        this.webView = webView;
        this.bridge = bridge;
        this.name = name;
    }

    @Override
    public void run() {
        try {

            // The list is created on first use.
            if (webView.javascriptInterfaces == null) {
                webView.javascriptInterfaces = new ArrayList<String>();
            }
            (webView.view).addJavascriptInterface(bridge, name);
            // This line is reached only if addJavascriptInterface did not throw, so the list
            // records only those registrations; registering a name twice adds it twice.
            webView.javascriptInterfaces.add(name);
        } catch (Throwable ignore) {
        }
    }
}
