package com.bytedance.sdk.component.widget.recycler;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * JSON helper of the tools' bridge answers.
 */
public final class a_2 {

    private a_2() {
    }

    /**
     * Puts key = value into obj, appends obj to array and returns a new empty object for the next
     * entry, so chained calls build an array of one-key objects.
     */
    public static JSONObject l(JSONObject obj, String key, String value, JSONArray array) throws JSONException {
        array.put(obj.put(key, value));
        return new JSONObject();
    }
}
