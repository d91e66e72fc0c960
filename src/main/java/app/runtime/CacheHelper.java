/*
 * Keeps a process-wide set of crash description strings, so callers can ask isCached whether one
 * was already seen before calling cache to record it.
 */
package app.runtime;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * The crash descriptions seen in this process.
 */
public final class CacheHelper {

    /**
     * Synchronized so any thread may call both methods; entries are only ever added, never
     * removed.
     */
    private static final Set<String> KEYS = Collections.synchronizedSet(new HashSet<String>());

    private CacheHelper() {
    }

    public static boolean isCached(String key) {
        return KEYS.contains(key);
    }

    public static void cache(String key) {
        KEYS.add(key);
    }
}
