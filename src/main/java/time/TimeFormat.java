package time;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Times as they go into uploads: "yyyy-MM-dd HH:mm:ss" in the device's time zone.
 */
public final class TimeFormat {

    private TimeFormat() {
    }

    public static String format(long timeMs) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date(timeMs));
    }
}
