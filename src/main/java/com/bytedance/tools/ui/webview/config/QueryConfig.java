/*
 * Holds the preview configuration, made of a status flag and two JSON objects. It makes this
 * Java-serializable by writing the JSON objects as text after the default fields and parsing them
 * back on read.
 */
package com.bytedance.tools.ui.webview.config;

import java.io.IOException;
import java.io.InvalidObjectException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 预览模式所使用的配置信息值对象概念
 */

public class QueryConfig implements Serializable {
    public boolean status;
    /**
     * The keys are rit ids. defaultConfig is used for rits with no entry here. JSONObject is not
     * Serializable, so both maps are serialized as their JSON text.
     */
    public transient JSONObject configMap;
    public transient JSONObject defaultConfig;

    private void writeObject(ObjectOutputStream out) throws IOException {
        // Writes status first; the two strings follow in a fixed order that readObject must
        // repeat.
        out.defaultWriteObject();
        out.writeObject(configMap == null ? null : configMap.toString());
        out.writeObject(defaultConfig == null ? null : defaultConfig.toString());
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        // Reads back in write order, configMap then defaultConfig; a null string restores a null
        // field.
        String map = (String) in.readObject();
        String config = (String) in.readObject();
        try {
            configMap = map == null ? null : new JSONObject(map);
            defaultConfig = config == null ? null : new JSONObject(config);
        } catch (JSONException e) {
            // Malformed JSON text surfaces as a serialization error instead of a JSONException.
            throw new InvalidObjectException(e.getMessage());
        }
    }

    @Override
    public final String toString() {
        // Only status is printed; the JSON objects are left out.
        return "ToolsQueryConfig{" +
                "status=" + status +
                '}';
    }
}
