package cloud;

/**
 * Whether cloud message handling logs what it does.
 */
public final class CloudConfig {

    public static volatile boolean debug;

    private CloudConfig() {
    }
}
