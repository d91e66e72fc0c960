package com.bytedance.bdtracker;

import android.os.Build;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the AppLog SDK's event serialiser, written for this project.
 */
public final class q2 {

    private q2() {
    }

    public static final class a {

        private a() {
        }

        /** The event as JSON: its class name and the time it was serialised. */
        public static JSONObject a(Object event) {
            JSONObject json = new JSONObject();
            try {
                json.put("event", event.getClass().getSimpleName());
                json.put("local_time_ms", System.currentTimeMillis());
            } catch (JSONException ignored) {
                // keys are never null here
            }
            return json;
        }

        /** Adds the parameters every event carries. */
        public static void a(JSONObject params) {
            try {
                params.put("os", "Android");
                params.put("os_version", Build.VERSION.RELEASE);
            } catch (JSONException ignored) {
                // keys are never null here
            }
        }
    }
}
