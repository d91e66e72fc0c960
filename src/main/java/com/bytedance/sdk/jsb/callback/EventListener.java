/*
 * Callback contract with a single, argument-free onEvent notification.
 */
package com.bytedance.sdk.jsb.callback;

public interface EventListener {
    void onEvent();
}
