package com.bytedance.tools.ui.webview.config;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * 预览模式所使用的配置信息值对象概念
 */

public class QueryConfig implements Serializable {
    public boolean status;
    /**
     * The keys are rit ids. defaultConfig is used for rits with no entry here.
     */
    public JSONObject configMap;
    public JSONObject defaultConfig;

    @Override
    public final String toString() {
        // Only status is printed.
        return "ToolsQueryConfig{" +
                "status=" + status +
                '}';
    }
}
