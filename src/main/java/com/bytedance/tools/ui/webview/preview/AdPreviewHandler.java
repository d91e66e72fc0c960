/*
 * Handles a bridge call that asks the ad SDK for a preview. The JSON params supply rit_id,
 * rit_type, image_mode and preview_extra, which are packed with a callback into BridgeArgs and
 * sent through the Bridge obtained from TTAdManager.getExtra. The calling thread then waits on a
 * latch until the callback fills responseJson with code and msg. On success the callback also
 * calls ConfigMapLoader.showPreview with the context field, so that field should be set before
 * call runs. A null params object returns code 10000 without touching the SDK.
 */
package com.bytedance.tools.ui.webview.preview;

import android.content.Context;
import android.os.Bundle;
import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.Caller;
import com.bytedance.sdk.jsb.core.BridgeMethod;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.tools.ui.webview.model.WebViewResult;
import com.bytedance.tools.util.ConfigMapLoader;

import java.util.concurrent.CountDownLatch;

import org.json.JSONException;
import org.json.JSONObject;

import jsb.CallContext;
import params.BridgeArgs;

public final class AdPreviewHandler extends BridgeMethod {
    public Context context;

    @Override
    public final JSONObject call(Object params, CallContext callContext) throws InterruptedException, JSONException {
        final JSONObject jsonObject = (JSONObject) params;
        final JSONObject responseJson = new JSONObject();
        if (jsonObject != null) {
            // A count of 1 fits a single answer, and both callback paths count it down; if neither
            // path ever runs, the await below never returns.
            final CountDownLatch latch = new CountDownLatch(1);
            final String ritId = jsonObject.optString("rit_id");
            final String ritType = jsonObject.optString("rit_type");
            final String imageMode = jsonObject.optString("image_mode");
            final String previewExtra = jsonObject.optString("preview_extra");
            callback.PreviewCallback result = new callback.PreviewCallback() {
                @Override
                public void onSuccess(WebViewResult webViewResult) {
                    // Routing a null result to onError with -3 releases the latch there, and the
                    // return skips showPreview, which would otherwise receive a null config.
                    if (webViewResult == null || webViewResult.config == null) {
                        onError(-3, "config is null");
                        return;
                    }
                    try {
                        responseJson.put("code", 1);
                        responseJson.put("msg", "success");
                        ConfigMapLoader.showPreview(context, ritId, imageMode, previewExtra, webViewResult.config);
                    } catch (JSONException e) {

                    }
                    // This sits outside the try, so the waiting thread is released even when a put
                    // throws and showPreview is skipped.
                    latch.countDown();
                }

                @Override
                public void onError(int code, String message) {
                    try {
                        responseJson.put("code", code);
                        responseJson.put("msg", message);
                    } catch (JSONException e) {

                    }
                    latch.countDown();
                }
            };
            TTAdManager adManager = TTAdSdk.getAdManager();
            if (adManager != null) {
                Bundle bundle = new Bundle();
                bundle.putInt("action", 4);
                Caller ex = (Bridge) adManager.getExtra(Bridge.class, bundle);
                // Index 0 holds the callback, and indexes 1 to 4 hold the request strings in the
                // order they were read above.
                SparseArray<Object> values = new SparseArray<Object>();
                BridgeArgs p = new BridgeArgs(values);
                values.put(0, result);
                values.put(1, ritId);
                values.put(2, ritType);
                values.put(3, imageMode);
                values.put(4, previewExtra);
                if (ex != null) {
                    // The callback writes responseJson, and call reads it only after await
                    // returns.
                    ex.call(10004, p.build(), null);
                } else {
                    result.onError(-2, "bridge is null");
                }
            } else {
                // Without the SDK nothing would ever answer, so the error is reported here.
                result.onError(-2, "bridge is null");
            }
            // Blocks until the callback reports success or an error.
            latch.await();
        } else {
            // This path creates no latch and does not wait, so the error reply is returned at
            // once.
            responseJson.put("code", 10000);
            responseJson.put("msg", "params is null");
        }

        return responseJson;
    }

}
