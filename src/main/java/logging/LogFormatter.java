package logging;

/**
 * Joins log message parts with single spaces; null for no parts.
 */
public final class LogFormatter {

    private LogFormatter() {
    }

    public static String format(String[] parts) {
        if (parts == null || parts.length == 0) {
            return null;
        }
        return String.join(" ", parts);
    }
}
