/*
 * Adapts IntListener callbacks to the bridge's stateListener, forwarding only state codes 1 and 2
 * and dropping every other value.
 */
package com.bytedance.sdk.jsb.webview;

import com.bytedance.sdk.jsb.callback.IntListener;

class StateListenerAdapter implements IntListener {
    final WebViewBridge webView;
    public StateListenerAdapter(WebViewBridge webView) {
        this.webView = webView;
    }

    @Override
    public void onState(int state) {
        switch (state) {
            case 1:
                // stateListener is read on each call, so a listener that is set or cleared later
                // takes effect; while it is null, the state is ignored.
                if (webView.stateListener != null) {
                    webView.stateListener.onStateChanged(1);
                }
                break;
            case 2:
                if (webView.stateListener != null) {
                    webView.stateListener.onStateChanged(2);
                }
                break;
            // For example, onState(0) or onState(3) lands here and notifies nobody.
            default:
                break;
        }
    }
}
