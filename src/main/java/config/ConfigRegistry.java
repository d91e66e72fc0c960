package config;

import java.util.concurrent.ConcurrentHashMap;

/**
 * The monitor settings of each appId that has any.
 */
public final class ConfigRegistry {

    public static final ConcurrentHashMap<String, AppMonitorConfig> configs = new ConcurrentHashMap<>();

    private ConfigRegistry() {
    }
}
