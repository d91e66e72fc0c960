package app.crash

import com.apm.insight.MonitorCrash

/**
 * The key the settings of a monitor are kept under: its app id, or "default" for the app's own.
 */
object CrashKeys {
    @JvmStatic
    fun keyFor(monitor: MonitorCrash?): String = monitor?.aid ?: "default"
}
