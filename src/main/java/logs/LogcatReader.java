package logs;

import org.json.JSONArray;

import java.io.BufferedReader;
import java.io.InputStreamReader;

/**
 * Reads the device log for reports.
 */
public final class LogcatReader {

    private LogcatReader() {
    }

    /**
     * The last maxLines lines the process pid wrote to logcat, oldest first; empty when logcat
     * cannot be read.
     */
    public static JSONArray readLogcat(long maxLines, int pid) {
        JSONArray lines = new JSONArray();
        Process process = null;
        try {
            process = new ProcessBuilder("logcat", "-d", "-v", "threadtime", "-t", String.valueOf(maxLines),
                    "--pid=" + pid).redirectErrorStream(true).start();
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()))) {
                String line;
                while ((line = reader.readLine()) != null) {
                    lines.put(line);
                }
            }
        } catch (Throwable ignored) {
            // no logcat on this system
        } finally {
            if (process != null) {
                process.destroy();
            }
        }
        return lines;
    }
}
