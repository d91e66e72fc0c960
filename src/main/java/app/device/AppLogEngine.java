package app.device;

/**
 * The AppLog engine as the auto-track rules read it: its init config and whether behaviour events
 * (bav) are collected.
 */
public class AppLogEngine {
    private final InitConfig initConfig;
    private final boolean bavEnabled;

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
}
