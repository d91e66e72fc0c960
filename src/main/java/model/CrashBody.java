package model;

import com.apm.insight.entity.Header;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One crash report as JSON. put prints and skips what JSON rejects (a null key, a NaN number).
 */
public final class CrashBody {

    public final JSONObject json = new JSONObject();

    public CrashBody put(String key, Object value) {
        try {
            json.put(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return this;
    }

    /** Stores the header's JSON under "header". */
    public void setHeader(Header header) {
        put("header", header.a);
    }
}
