/*
 * Stand-in for the Pangle short-drama (DJX) SDK's IDJXRouter, written for this project: the app's
 * login route, which reports back through the callback's onDataCallBack.
 */
package com.bytedance.sdk.djx;

public interface IDJXRouter {
    void onLogin(IDJXService.IDJXCallback<?> callback);
}
