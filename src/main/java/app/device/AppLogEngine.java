package app.device;

import com.bytedance.applog.log.e_2;
import com.bytedance.applog.log.i_2;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * The AppLog engine as the auto-track rules read it: its init config and whether behaviour events
 * (bav) are collected; also its logger, its monitor of the SDK's own events, and the pages left out
 * of auto-tracking.
 */
public class AppLogEngine {
    public final InitConfig initConfig;
    private final boolean bavEnabled;

    /** Where the engine writes its log. */
    public final e_2 logger = i_2.i();

    private final Monitor monitor = new Monitor();

    /** Pages (activity or fragment classes, or page names) that are not tracked automatically. */
    public final Set<Object> ignoredPages = new CopyOnWriteArraySet<>();

    public AppLogEngine(InitConfig initConfig, boolean bavEnabled) {
        this.initConfig = initConfig;
        this.bavEnabled = bavEnabled;
    }

    /** May be null when the engine was started without a config. */
    public InitConfig getInitConfig() {
        return initConfig;
    }

    public boolean isBavEnabled() {
        return bavEnabled;
    }

    public Monitor getMonitor() {
        return monitor;
    }

    public boolean isAutoTrackPageIgnored(Object page) {
        return page != null && ignoredPages.contains(page);
    }
}
