package kotlinx.coroutines;

import com.bytedance.tools.ui.webview.config.QueryConfig;

import java.util.Collection;

/**
 * Small helpers of the SDK pieces, merged into one class; the app's stored state (token, user,
 * config) is ConfigProvider.
 */
public final class x_2 {

    /** The ad SDK's preview config that the debug tools' bridge answers with; null until one is set. */
    public static QueryConfig e;

    /** True for a null or empty collection. */
    public static boolean i(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }
}
