// Stand-in for the live streaming plugin and SDK, which are not part of this build: the debug tools
// ask it for their versions, and both report version "0".
package live;

/**
 * Versions of the live streaming plugin and SDK for the debug tools.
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
