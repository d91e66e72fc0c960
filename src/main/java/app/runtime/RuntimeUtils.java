package app.runtime;

import android.content.Context;
import android.system.Os;
import android.system.OsConstants;

import java.io.File;

import app.telemetry.LooperPrinter;
import files.CrashDirs;

/**
 * Runtime facts the crash reporter needs: the length of a CPU clock tick, the main looper's printer
 * once installed, and where crash logs are kept.
 */
public final class RuntimeUtils {

    public static boolean printerInstalled;
    public static LooperPrinter printer;

    private static long jiffyMillis = -1L;

    private RuntimeUtils() {
    }

    /** Milliseconds per clock tick (10 for the usual 100 Hz). */
    public static long jiffyMillis() {
        if (jiffyMillis < 0) {
            long hz = 100L;
            try {
                hz = Os.sysconf(OsConstants._SC_CLK_TCK);
            } catch (Throwable ignored) {
                // the usual rate
            }
            jiffyMillis = hz > 0 ? 1000L / hz : 10L;
        }
        return jiffyMillis;
    }

    /** The directory crash logs are written under: npth/crash of the app's files. */
    public static File crashDir(Context context) {
        return new File(CrashDirs.getRoot(context), "crash");
    }
}
