package com.bytedance.tools.util;

import android.app.ApplicationExitInfo;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Locale;

/**
 * Text for process-exit reports (reasons, sizes, the exit stack) and an MD5 helper.
 */
public final class HexUtils {

    private static final String[] REASONS = {"UNKNOWN", "EXIT_SELF", "SIGNALED", "LOW_MEMORY", "CRASH",
            "CRASH_NATIVE", "ANR", "INITIALIZATION_FAILURE", "PERMISSION_CHANGE", "EXCESSIVE_RESOURCE_USAGE",
            "USER_REQUESTED", "USER_STOPPED", "DEPENDENCY_DIED", "OTHER", "FREEZER", "PACKAGE_STATE_CHANGE",
            "PACKAGE_UPDATED"};

    private static final String[] SUB_REASONS = {"UNKNOWN", "WAIT_FOR_DEBUGGER", "TOO_MANY_CACHED",
            "TOO_MANY_EMPTY", "TRIM_EMPTY", "LARGE_CACHED", "MEMORY_PRESSURE", "EXCESSIVE_CPU",
            "SYSTEM_UPDATE_DONE", "KILL_ALL_FG", "KILL_ALL_BG_EXCEPT", "KILL_UID", "KILL_PID", "INVALID_START",
            "INVALID_STATE", "IMPERCEPTIBLE", "REMOVE_LRU", "ISOLATED_NOT_NEEDED"};

    private HexUtils() {
    }

    /** The name of an ApplicationExitInfo reason, e.g. "CRASH"; the number for unknown ones. */
    public static String reasonName(int reason) {
        return reason >= 0 && reason < REASONS.length ? REASONS[reason] : String.valueOf(reason);
    }

    /** The name of an ApplicationExitInfo sub-reason, e.g. "TRIM_EMPTY"; the number for unknown ones. */
    public static String subReasonName(int subReason) {
        return subReason >= 0 && subReason < SUB_REASONS.length ? SUB_REASONS[subReason] : String.valueOf(subReason);
    }

    /** A size in KB (as ApplicationExitInfo gives PSS and RSS) as megabytes, e.g. "12.5MB". */
    public static String formatSize(long kb) {
        return String.format(Locale.US, "%.1fMB", kb / 1024.0);
    }

    /** The process's exit trace when the system kept one, else its description (may be ""). */
    public static String exitStack(ApplicationExitInfo info) {
        try (InputStream trace = info.getTraceInputStream()) {
            if (trace != null) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] chunk = new byte[4096];
                int read;
                while ((read = trace.read(chunk)) != -1) {
                    out.write(chunk, 0, read);
                }
                return new String(out.toByteArray(), StandardCharsets.UTF_8);
            }
        } catch (Exception ignored) {
            // no trace: fall back to the description
        }
        String description = info.getDescription();
        return description == null ? "" : description;
    }

    /** Whether the user ended the process (from the recents screen or by force-stopping it). */
    public static boolean isUserExit(int reason) {
        return reason == ApplicationExitInfo.REASON_USER_REQUESTED || reason == ApplicationExitInfo.REASON_USER_STOPPED;
    }

    /** The MD5 of the UTF-8 text as 32 lower-case hex digits. */
    public static String md5(String text) throws Exception {
        byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
        StringBuilder hex = new StringBuilder();
        for (byte b : digest) {
            hex.append(String.format(Locale.US, "%02x", b & 0xFF));
        }
        return hex.toString();
    }
}
