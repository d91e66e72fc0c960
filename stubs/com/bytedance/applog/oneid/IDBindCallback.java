package com.bytedance.applog.oneid;

/**
 * Stand-in for the AppLog SDK's id-binding callback, written for this project.
 */
public interface IDBindCallback {

    void onSuccess(IDBindResult result);
}
