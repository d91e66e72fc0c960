package monitor;

/**
 * The process's monitor of crash uploads.
 */
public final class UploadMonitor {

    private static final UploadMonitor INSTANCE = new UploadMonitor();

    private UploadMonitor() {
    }

    public static UploadMonitor getInstance() {
        return INSTANCE;
    }
}
