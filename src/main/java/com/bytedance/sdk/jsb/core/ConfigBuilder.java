/*
 * Collects seven optional string settings through chained setters, each of which stores its
 * argument and returns the same builder. build then turns them into a BridgeRequest by passing the
 * builder itself to the BridgeRequest constructor. The fields are read through static getters that
 * take a builder as an argument, not through instance methods. Each getter returns the stored
 * field as it is, so an unset field yields null and a null builder throws NullPointerException.
 */
package com.bytedance.sdk.jsb.core;

/**
 * 建造者模式
 */
public final class ConfigBuilder {
    /**
     * Every field stays null until its setter is called, because no defaults are applied.
     */
    private String title;
    private String description;
    private String category;
    private String url;
    private String mimeType;
    private String encoding;
    private String userAgent;

    public static String getTitle(ConfigBuilder configBuilder) {
        return configBuilder.title;
    }

    public static String getDescription(ConfigBuilder configBuilder) {
        return configBuilder.description;
    }

    public static String getCategory(ConfigBuilder configBuilder) {
        return configBuilder.category;
    }

    public static String getUrl(ConfigBuilder configBuilder) {
        return configBuilder.url;
    }

    public static String getMimeType(ConfigBuilder configBuilder) {
        return configBuilder.mimeType;
    }

    public static String getEncoding(ConfigBuilder configBuilder) {
        return configBuilder.encoding;
    }

    public static String getUserAgent(ConfigBuilder configBuilder) {
        return configBuilder.userAgent;
    }

    /**
     * The constructor is package-private, so only the bridge core can create an instance.
     */
    ConfigBuilder() {

    }

    public ConfigBuilder setTitle(String title) {
        this.title = title;
        return this;
    }

    public ConfigBuilder setDescription(String description) {
        this.description = description;
        return this;
    }

    public ConfigBuilder setCategory(String category) {
        this.category = category;
        return this;
    }

    public ConfigBuilder setUrl(String url) {
        this.url = url;
        return this;
    }

    public ConfigBuilder setMimeType(String mimeType) {
        this.mimeType = mimeType;
        return this;
    }

    public ConfigBuilder setEncoding(String encoding) {
        this.encoding = encoding;
        return this;
    }

    public ConfigBuilder setUserAgent(String userAgent) {
        this.userAgent = userAgent;
        return this;
    }

    /**
     * Each call creates a new BridgeRequest from this same builder instance, so build can be
     * called more than once.
     */
    public BridgeRequest build() {
        return new BridgeRequest(this);
    }
}
