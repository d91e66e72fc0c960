package kotlinx.coroutines;

import java.util.Collection;

/**
 * Small helpers of the SDK pieces, merged into one class; the app's stored state (token, user,
 * config) is ConfigProvider.
 */
public final class x_2 {

    /** True for a null or empty collection. */
    public static boolean i(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }
}
