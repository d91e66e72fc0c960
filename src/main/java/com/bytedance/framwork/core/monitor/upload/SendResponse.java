package com.bytedance.framwork.core.monitor.upload;

import org.json.JSONObject;

/**
 * One upload result; ReportController's send reads statusCode, and the body's message, redirect
 * and delay fields.
 */
public final class SendResponse {
    public int statusCode;
    public JSONObject body;
}
