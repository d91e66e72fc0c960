package crash;

/**
 * The crash assembly settings shared by every assembler of the process.
 */
public final class CrashConfig {

    private static volatile CrashConfig instance;

    private CrashConfig() {
    }

    public static CrashConfig getInstance() {
        if (instance == null) {
            synchronized (CrashConfig.class) {
                if (instance == null) {
                    instance = new CrashConfig();
                }
            }
        }
        return instance;
    }
}
