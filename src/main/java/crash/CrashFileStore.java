package crash;

import android.content.Context;

import com.apm.insight.g;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import files.CrashDirs;
import org.json.JSONObject;

/**
 * The crash reports kept on disk until they are uploaded (files/npth/crash/*.json and
 * files/npth/crash/<crash dir>/java_crash.json, oldest first),
 * and the limit file whose modification time starts the current upload-limit window.
 */
public final class CrashFileStore {

    /** When the limit was last checked (wall-clock ms). */
    public static volatile long lastCheckTime;

    private CrashFileStore() {
    }

    private static Context context() {
        return g.a;
    }

    public static File getFile() {
        return new File(CrashDirs.getRoot(context()), "crash_limit");
    }

    public static File getDir() {
        return new File(CrashDirs.getRoot(context()), "crash");
    }

    /** Writes report to a new file and gives it. */
    public static File save(JSONObject report) throws IOException {
        File file = new File(getDir(), System.currentTimeMillis() + "_" + UUID.randomUUID() + ".json");
        kotlinx.coroutines.rx3.e_2.o(file, report.toString(), false);
        return file;
    }

    /** The stored reports, oldest first. */
    public static List<File> list() {
        File[] files = getDir().listFiles();
        List<File> list = new ArrayList<>();
        if (files != null) {
            Arrays.sort(files);
            for (File file : files) {
                if (file.isDirectory()) {
                    // A java crash's report lies in its log directory.
                    file = new File(file, "java_crash.json");
                }
                if (file.getName().endsWith(".json") && file.isFile()) {
                    list.add(file);
                }
            }
        }
        return list;
    }
}
