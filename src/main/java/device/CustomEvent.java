package device;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * An event with a name of the app's choosing.
 */
public class CustomEvent extends BaseEvent {
    public String eventName;

    @Override
    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("event", eventName);
            json.put("local_time_ms", timestamp);
            json.put("params", params());
        } catch (JSONException ignored) {
            // keys are constants
        }
        return json;
    }
}
