/*
 * Stand-in for the Pangle ad SDK's TTImage, written for this project: one image of an ad's
 * material.
 */
package com.bytedance.sdk.openadsdk;

public final class TTImage {

    private final String imageUrl;

    public TTImage(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
