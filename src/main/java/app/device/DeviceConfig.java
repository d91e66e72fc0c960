package app.device;

/**
 * The device-id settings of one AppLog instance: whether the OAID is read, and the init config
 * that holds the Google advertising id settings.
 */
public class DeviceConfig {
    public final InitConfig initConfig;
    private final boolean oaidEnabled;

    public DeviceConfig(InitConfig initConfig, boolean oaidEnabled) {
        this.initConfig = initConfig;
        this.oaidEnabled = oaidEnabled;
    }

    public boolean isOaidEnabled() {
        return oaidEnabled;
    }
}
