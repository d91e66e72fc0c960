/*
 * Bridge method that reads or sets an enable flag in the ad SDK through a Bridge obtained from the
 * TTAdManager. The type chosen at construction picks the operation. Type 0 reads the flag and
 * returns it as {"enable": value}. Any other type takes "enable" from the request, passes it on,
 * and returns null.
 */
package com.bytedance.tools.ui.webview.preview;

import android.os.Bundle;
import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bytedance.sdk.jsb.core.BridgeMethod;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import params.BridgeArgs;

import org.json.JSONException;
import org.json.JSONObject;

import jsb.CallContext;

public final class AdEnableHandler extends BridgeMethod {
    public final int type;

    public AdEnableHandler(int i) {
        this.type = i;
    }

    @Override
    public final JSONObject call(Object obj, CallContext callContext) throws JSONException {
        JSONObject req = (JSONObject) obj;
        switch (this.type) {
            // This is the only branch, so every call goes to handle with the request cast to
            // JSONObject.
            default -> {
                return handle(req);
            }
        }
    }

    public final JSONObject handle(JSONObject req) throws JSONException {
        // The default branch is written first but still applies only to types other than 0.
        switch (this.type) {
            default -> {
                // pass the new state to the sdk
                if (req != null && req.has("enable")) {
                    boolean enable = req.getBoolean("enable");
                    TTAdManager adManager = TTAdSdk.getAdManager();
                    if (adManager != null) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("action", 4);
                        Bridge bridge = (Bridge) adManager.getExtra(Bridge.class, bundle);
                        if (bridge != null) {
                            SparseArray data = new SparseArray<>();
                            BridgeArgs message = new BridgeArgs(data);
                            // The flag goes into the argument array under key 1 before the
                            // arguments are built and sent with call id 10001.
                            data.put(1, enable);
                            bridge.call(10001, message.build(), null);
                        }
                    }
                }

                return null;
            }
            case 0 -> {
                // read the current state from the sdk
                TTAdManager adManager = TTAdSdk.getAdManager();
                // Stays false when no manager or bridge is available, so the response still
                // carries a value.
                boolean enable = false;
                if (adManager != null) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("action", 4);
                    Bridge bridge = (Bridge) adManager.getExtra(Bridge.class, bundle);
                    if (bridge != null) {
                        enable = bridge.call(10002, null, Boolean.class).booleanValue();
                    }
                }
                JSONObject result = new JSONObject();
                result.put("enable", enable);
                return result;
            }
        }
    }
}
