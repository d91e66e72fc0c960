/*
 * Stand-in for the Pangle short-drama (DJX) SDK's IDJXService, written for this project: signing and
 * login (see DJXSdk for what the stand-in does), and the callback both the service and the login
 * route answer through.
 */
package com.bytedance.sdk.djx;

import com.bytedance.sdk.djx.model.DJXError;
import com.bytedance.sdk.djx.model.DJXOthers;
import com.bytedance.sdk.djx.model.DJXUser;

import java.util.Map;

public interface IDJXService {

    interface IDJXCallback<T> {
        void onSuccess(T data, DJXOthers others);

        void onError(DJXError error);

        /** The login route's answer (code 0 is success). */
        default void onDataCallBack(int code, String msg) {
        }
    }

    String getSignString(String secureKey, String nonce, long timestamp, Map<String, String> params);

    void login(String sign, IDJXCallback<DJXUser> callback);
}
