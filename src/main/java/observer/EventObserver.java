package observer;

import org.json.JSONObject;

/**
 * Told of every event that is reported, by name with its parameters.
 */
public interface EventObserver {

    void onEventV3(String event, JSONObject params);
}
