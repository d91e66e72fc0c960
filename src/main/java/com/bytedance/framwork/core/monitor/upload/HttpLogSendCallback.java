package com.bytedance.framwork.core.monitor.upload;

import com.bytedance.framwork.core.fg.HttpStatusException;
import com.bytedance.framwork.core.fg.UploadSettings;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;

import http.HttpResponse;
import org.json.JSONObject;

import shake.AppUtils;

/**
 * Sends a batch of logs as a gzip-compressed JSON POST and reads the server's JSON answer. A status
 * other than 200, or a body that is not JSON, gives a response without body; no answer at all gives
 * null.
 */
public final class HttpLogSendCallback implements LogSendCallback {

    @Override
    public SendResponse sendLog(String url, byte[] data) {
        SendResponse response = new SendResponse();
        try {
            HttpResponse http = AppUtils.INSTANCE.postData(url, data, UploadSettings.CompressType.GZIP, false, new HashMap<String, String>());
            if (http == null) {
                return null;
            }
            response.statusCode = http.statusCode;
            response.body = parse(http.body);
            return response;
        } catch (Throwable t) {
            if (t instanceof HttpStatusException) {
                response.statusCode = ((HttpStatusException) t).statusCode;
                return response;
            }
            return null;
        }
    }

    /** The body as a JSON object, or null when it is empty or not JSON. */
    private static JSONObject parse(byte[] body) {
        if (body == null || body.length == 0) {
            return null;
        }
        try {
            return new JSONObject(new String(body, StandardCharsets.UTF_8));
        } catch (Exception e) {
            return null;
        }
    }
}
