package app.device;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One source of ids that go into the device register request. runOnRegister tells whether the
 * source is asked during registration; required whether registration needs its ids.
 */
public abstract class DeviceIdBase {
    public final boolean runOnRegister;
    public final boolean required;

    public DeviceIdBase(boolean runOnRegister, boolean required) {
        this.runOnRegister = runOnRegister;
        this.required = required;
    }

    public abstract String getProviderName();

    /** Puts this source's ids into the register JSON; false when they could not be obtained. */
    public abstract boolean putIds(JSONObject object) throws JSONException;
}
