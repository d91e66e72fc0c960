/*
 * Callback that receives a single integer state code through onState.
 */
package com.bytedance.sdk.jsb.callback;

public interface IntListener {
    void onState(int state);
}
