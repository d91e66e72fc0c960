package com.example.mhua360.bean;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

/**
 * One page of the chapter reader: the page image, and the feed ad shown under it, if any.
 */
public class CartoonAdWrapBean {

    public String url;
    public TTNativeExpressAd ad;

    public CartoonAdWrapBean(String url) {
        this.url = url;
    }
}
