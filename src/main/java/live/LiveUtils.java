package live;

/**
 * Versions of the live streaming plugin and SDK for the debug tools. Neither is part of this build,
 * so both report version "0".
 */
public final class LiveUtils {

    private LiveUtils() {
    }

    public static String getPluginVersion(String packageName) {
        return "0";
    }

    public static String getLiveSdkVersion() {
        return "0";
    }
}
