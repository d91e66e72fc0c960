package com.bytedance.tools.cache;

/**
 * Where the debug tools cache their config: cacheDirPath is set on first use (see
 * ConfigMapLoader) and stays null until then.
 */
public final class CacheManager {
    public static String cacheDirPath;

    private CacheManager() {
    }
}
