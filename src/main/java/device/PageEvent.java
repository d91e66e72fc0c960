package device;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A page view: the page's name, the page it was opened from, and how long (ms) it was shown.
 */
public class PageEvent extends BaseEvent {
    public String page;
    public String lastPage;
    public long duration;

    @Override
    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("page_key", page);
            json.put("refer_page_key", lastPage);
            json.put("duration", duration);
            json.put("local_time_ms", timestamp);
            json.put("params", params());
        } catch (JSONException ignored) {
            // keys are constants
        }
        return json;
    }
}
