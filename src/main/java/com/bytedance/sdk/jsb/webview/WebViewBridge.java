package com.bytedance.sdk.jsb.webview;

import android.webkit.WebView;

import java.util.List;

/**
 * The JS bridge's hold on one WebView: the names of the JavaScript interfaces added to it, the
 * page's last requested url, and the listener that the page's load states (1 and 2) go to.
 */
public class WebViewBridge {
    public final WebView view;
    List<String> javascriptInterfaces;
    PageState pageState = new PageState();
    StateListener stateListener;

    public WebViewBridge(WebView view) {
        this.view = view;
    }

    /** The last url the bridge loaded, null before the first load. */
    public static class PageState {
        public String url;
    }

    public interface StateListener {
        void onStateChanged(int state);
    }

    /** A bridge page runs scripts, so JavaScript is switched on before the url loads. */
    static void prepareLoad(WebViewBridge bridge, String url) {
        bridge.view.getSettings().setJavaScriptEnabled(true);
    }

    /** Runs the script in the page, on the calling thread; its result is not read. */
    public void evaluateScript(String script) {
        view.evaluateJavascript(script, null);
    }
}
