package app.telemetry

import android.content.Context
import files.CrashDirs
import java.io.File

/**
 * Counts launches that did not get as far as the native crash handler: the count is kept in the file
 * npth/native_start_count, and started/startUptime tell whether and when (uptime ms) it started.
 */
class NativeStartGuard(private val context: Context) {
    @JvmField var launchCount = 0
    @JvmField var startUptime = 0L
    @JvmField var started = false

    fun stateFile(): File = File(CrashDirs.getRoot(context), "native_start_count")
}
