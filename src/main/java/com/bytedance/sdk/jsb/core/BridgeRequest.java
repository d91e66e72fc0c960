/*
 * Holds a fixed copy of a ConfigBuilder's page settings, read through ConfigBuilder's static
 * getters. Its constructor is package-private, so only code in this package can create it.
 */
package com.bytedance.sdk.jsb.core;

/**
 * The settings of one JS bridge page, as ConfigBuilder held them when build() was called.
 */
public final class BridgeRequest {
    public final String title;
    public final String description;
    public final String category;
    public final String url;
    public final String mimeType;
    public final String encoding;
    public final String userAgent;

    /**
     * Each field is read once here; later changes to the builder do not reach this object, since
     * its fields are final.
     */
    BridgeRequest(ConfigBuilder builder) {
        title = ConfigBuilder.getTitle(builder);
        description = ConfigBuilder.getDescription(builder);
        category = ConfigBuilder.getCategory(builder);
        url = ConfigBuilder.getUrl(builder);
        mimeType = ConfigBuilder.getMimeType(builder);
        encoding = ConfigBuilder.getEncoding(builder);
        userAgent = ConfigBuilder.getUserAgent(builder);
    }
}
