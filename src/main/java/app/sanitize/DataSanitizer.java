package app.sanitize;

/**
 * Checks crash data before upload; one per process.
 */
public final class DataSanitizer {

    private static final DataSanitizer INSTANCE = new DataSanitizer();

    private DataSanitizer() {
    }

    public static DataSanitizer getInstance() {
        return INSTANCE;
    }
}
