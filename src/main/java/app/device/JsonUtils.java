package app.device;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * JSON writes that never throw.
 */
public final class JsonUtils {

    private JsonUtils() {
    }

    /** Puts value under key; a null value removes the key. */
    public static void putString(String key, String value, JSONObject object) {
        try {
            object.put(key, value);
        } catch (JSONException ignored) {
            // only a null key throws, and keys are constants
        }
    }
}
