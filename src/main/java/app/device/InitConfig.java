package app.device;

/**
 * AppLog start-up settings.
 */
public class InitConfig {
    /** Bit mask of the event types that are tracked automatically. */
    public int autoTrackEventType;
}
