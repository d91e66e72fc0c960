package observer;

import org.json.JSONObject;

/**
 * Told when a tracked stage starts, changes and ends, each time with the stage's data.
 */
public interface StageObserver {

    void onStart(JSONObject obj);

    void onUpdate(JSONObject obj);

    void onEnd(JSONObject obj);
}
