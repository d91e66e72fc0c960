package exitlog;

import com.apm.insight.g;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The exit logs: one file per process and day in files/npth/exit_log, where the process writes its
 * activity lifecycle and start-up lines ("pid activityLifeCycle ...", "pid afterNpthInitAsync ms").
 */
public final class ExitLogFiles {

    private ExitLogFiles() {
    }

    /** The exit log of process for the day of time (wall-clock ms). */
    public static File logFile(long time, String process) {
        String day = new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date(time));
        return new File(new File(g.a.getFilesDir(), "npth/exit_log"), process + "_" + day + ".log");
    }
}
