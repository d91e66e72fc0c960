/*
 * Callback that receives a width, height and density triple through onTransform.
 */
package com.bytedance.sdk.jsb.callback;

public interface FloatTripleListener {
    public void onTransform(float width, float height, float density);
}
