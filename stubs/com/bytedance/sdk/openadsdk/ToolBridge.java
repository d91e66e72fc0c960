/*
 * Helper of the Pangle ad SDK stand-in, written for this project (not part of the real SDK): the
 * bridge the debug tools call. 10001 stores the "ad enable" switch (value 1), 10002 answers it
 * (false until set), 10004 answers a preview request (0 callback, 1 rit id, 2 rit type, 3 image
 * mode, 4 preview extra) at once and with success: the stand-in has no preview server, so the
 * preview config it hands back is the request itself. Other codes answer null.
 */
package com.bytedance.sdk.openadsdk;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.tools.ui.webview.model.WebViewResult;

import org.json.JSONException;
import org.json.JSONObject;

import callback.PreviewCallback;

final class ToolBridge implements Bridge {

    private boolean adEnabled;

    @Override
    public <T> T call(int code, ValueSet values, Class<T> type) {
        switch (code) {
            case 10001:
                Boolean enable = values.objectValue(1, Boolean.class);
                if (enable != null) adEnabled = enable;
                return null;
            case 10002:
                return type.cast(adEnabled);
            case 10004:
                PreviewCallback callback = values.objectValue(0, PreviewCallback.class);
                if (callback == null) return null;
                WebViewResult result = new WebViewResult();
                try {
                    result.config = new JSONObject()
                            .put("rit_id", values.objectValue(1, String.class))
                            .put("rit_type", values.objectValue(2, String.class))
                            .put("image_mode", values.objectValue(3, String.class))
                            .put("preview_extra", values.objectValue(4, String.class));
                } catch (JSONException e) {
                    callback.onError(-1, e.getMessage());
                    return null;
                }
                callback.onSuccess(result);
                return null;
            default:
                return null;
        }
    }
}
