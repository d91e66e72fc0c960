package com.apm.applog;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the AppLog SDK's per-app instance, written for this project. An instance made for an
 * app id is found again through getInstance; did is the device id the SDK registered.
 */
public final class AppLog {

    private static final Map<String, AppLog> INSTANCES = new ConcurrentHashMap<>();

    public final String appId;

    private static final NetClient NET_CLIENT = new NetClient();

    /** The registered device id; empty until registration. */
    public String did = "";

    public AppLog(String appId) {
        this.appId = appId;
        INSTANCES.put(appId, this);
    }

    /** The instance made for the app id, or null. */
    public static AppLog getInstance(String appId) {
        return appId == null ? null : INSTANCES.get(appId);
    }

    /** The client every upload of the SDK goes through. */
    public static NetClient getNetClient() {
        return NET_CLIENT;
    }
}
