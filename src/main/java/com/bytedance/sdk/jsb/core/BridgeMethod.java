package com.bytedance.sdk.jsb.core;

import org.json.JSONObject;

import jsb.CallContext;

/**
 * Base of a JS bridge method: call answers one call with its params (a JSONObject or null) and
 * returns the reply, null for no reply.
 */
public abstract class BridgeMethod {
    public abstract JSONObject call(Object params, CallContext callContext) throws Exception;
}
