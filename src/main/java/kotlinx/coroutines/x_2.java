package kotlinx.coroutines;

import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.FileReader;
import java.util.Collection;

import com.bytedance.tools.ui.webview.config.QueryConfig;

/**
 * Small helpers of the SDK pieces, merged into one class; the app's stored state (token, user,
 * config) is ConfigProvider.
 */
public final class x_2 {

    /** The ad SDK's preview config that the debug tools' bridge answers with; null until one is set. */
    public static QueryConfig e;

    /** True for a null or empty collection. */
    public static boolean i(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    /** Ends the database's open transaction, if any; a failure to end it is dropped. */
    public static void d(SQLiteDatabase db) {
        try {
            if (db != null && db.inTransaction()) {
                db.endTransaction();
            }
        } catch (Throwable ignored) {
            // nothing more can be done with the transaction
        }
    }

    /**
     * Whether s can be used as an id: not empty and not a placeholder made only of zeros and
     * dashes.
     */
    public static boolean m(String s) {
        if (TextUtils.isEmpty(s)) {
            return false;
        }
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (c != '0' && c != '-') {
                return true;
            }
        }
        return false;
    }

    /** Whether a and b are the same text; two nulls are the same. */
    public static boolean h(String a, String b) {
        return TextUtils.equals(a, b);
    }

    /** The CPU model: the "Hardware" line of /proc/cpuinfo, else Build.HARDWARE. */
    public static String j() {
        try (BufferedReader reader = new BufferedReader(new FileReader("/proc/cpuinfo"))) {
            String line;
            while ((line = reader.readLine()) != null) {
                if (line.startsWith("Hardware")) {
                    int colon = line.indexOf(':');
                    if (colon >= 0) {
                        return line.substring(colon + 1).trim();
                    }
                }
            }
        } catch (Throwable ignored) {
            // no cpuinfo to read
        }
        return Build.HARDWARE;
    }
}
