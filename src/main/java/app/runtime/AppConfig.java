package app.runtime;

/**
 * The crash reporter's feature flags from its settings; 0 until settings arrive.
 */
public final class AppConfig {

    public static volatile int flags;

    private AppConfig() {
    }
}
