/*
 * Result callback that gets a string on success, or an error code and message on failure.
 */
package com.bytedance.tools.callback;

public interface Callback2 {
    void onSuccess(String result);
    void onError(int errorCode, String errorMsg);
}
