package app.runtime;

/**
 * Whether the crash reporter may upload: enabled lets pending events be flushed; stopped ends all
 * uploads for the rest of the process.
 */
public final class UploadSwitch {

    public static volatile boolean enabled = true;

    public static volatile boolean stopped;

    private UploadSwitch() {
    }
}
