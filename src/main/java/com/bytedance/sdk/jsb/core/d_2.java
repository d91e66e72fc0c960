package com.bytedance.sdk.jsb.core;

import org.json.JSONObject;

import jsb.CallContext;

/**
 * Base of a JS bridge method: a answers one call with its params (a JSONObject or null) and
 * returns the reply, null for no reply.
 */
public abstract class d_2 {
    public abstract JSONObject a(Object params, CallContext callContext) throws Exception;
}
