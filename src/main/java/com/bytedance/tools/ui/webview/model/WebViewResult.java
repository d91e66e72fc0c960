package com.bytedance.tools.ui.webview.model;

import org.json.JSONObject;

/**
 * The result of a preview request; config is null when the SDK has no preview config.
 */
public class WebViewResult {
    public JSONObject config;
}
