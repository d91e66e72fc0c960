package device;

import org.json.JSONObject;

/**
 * An event AppLog records: its time and its properties (the "params" of its JSON, may be null).
 */
public abstract class BaseEvent implements Cloneable {
    public long timestamp = System.currentTimeMillis();
    public JSONObject properties;

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public abstract JSONObject toJson();

    @Override
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    /** The properties as they go into the JSON: an empty object when there are none. */
    protected JSONObject params() {
        return properties != null ? properties : new JSONObject();
    }
}
