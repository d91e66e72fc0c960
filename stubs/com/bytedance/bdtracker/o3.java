package com.bytedance.bdtracker;

import java.net.HttpURLConnection;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the AppLog SDK's request-end event, written for this project.
 */
public final class o3 {

    private o3() {
    }

    /**
     * The "do_request_end" event of request requestId: the status code (-1 without an answer), the
     * size of the body read, the failure message and when it ended (wall-clock ms). sender and
     * connection are the request's sender and connection.
     */
    public static JSONObject b(Object sender, String requestId, int code, byte[] body, String message, long time,
            HttpURLConnection connection) {
        JSONObject json = new JSONObject();
        try {
            json.put("request_id", requestId);
            json.put("status_code", code);
            json.put("response_length", body == null ? 0 : body.length);
            json.put("message", message);
            json.put("end_time", time);
        } catch (JSONException ignored) {
            // keys are constants
        }
        return json;
    }
}
