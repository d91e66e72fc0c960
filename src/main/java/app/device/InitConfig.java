package app.device;

/**
 * AppLog start-up settings.
 */
public class InitConfig {
    /** Bit mask of the event types that are tracked automatically. */
    public int autoTrackEventType;

    /** Whether the Google advertising id is read; googleAid is a value the app already has. */
    public boolean gaidEnabled;
    public String googleAid;

    /** Whether the SDK reports its own errors to its monitor. */
    public boolean monitorEnabled;

    /** Whether events carry the screen orientation. */
    public boolean screenOrientationEnabled;

    /** Whether fragments are tracked as pages of their own. */
    public boolean autoTrackFragmentEnabled;

    public boolean isGaidEnabled() {
        return gaidEnabled;
    }

    public String getGoogleAid() {
        return googleAid;
    }

    public boolean isMonitorEnabled() {
        return monitorEnabled;
    }

    public boolean isScreenOrientationEnabled() {
        return screenOrientationEnabled;
    }

    public boolean isAutoTrackFragmentEnabled() {
        return autoTrackFragmentEnabled;
    }
}
