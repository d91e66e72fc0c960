package com.bytedance.tools.util;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * JSON path helpers of the SDK pieces.
 */
public final class JsonPaths {

    private JsonPaths() {
    }

    /** The array reached from json through the keys in order, or null when a step is missing. */
    public static JSONArray arrayAt(JSONObject json, String... keys) {
        JSONObject current = json;
        for (int k = 0; k < keys.length - 1; k++) {
            if (current == null) {
                return null;
            }
            current = current.optJSONObject(keys[k]);
        }
        return current == null ? null : current.optJSONArray(keys[keys.length - 1]);
    }
}
