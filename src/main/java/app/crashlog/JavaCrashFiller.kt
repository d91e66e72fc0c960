package app.crashlog

import com.apm.insight.o.h_2
import crash.CrashEvent
import event.ReportData
import java.io.File

/**
 * Writes what is known of one Java crash into its report: the stack, time, id, thread, whether it
 * was an out-of-memory error, whether it ends the process and where its logs are. owner is the
 * crash handler that caught it; kind is 0 for a crash of the app's own process.
 */
class JavaCrashFiller(
    private val owner: Any?,
    private val error: Throwable?,
    private val isOom: Boolean,
    private val time: Long,
    private val uuid: String?,
    private val isFatal: Boolean,
    private val thread: Thread?,
    private val dirName: String?,
    private val logDir: File,
    private val kind: Int,
) : CrashEvent {
    override fun fill(body: ReportData) {
        body.put("data", error?.let { h_2.b(it) })
        body.put("crash_time", time)
        body.put("crash_uuid", uuid)
        body.put("crash_thread_name", thread?.name)
        body.put("is_oom", isOom)
        body.put("is_fatal", isFatal)
        body.put("log_dir", dirName)
        body.put("log_path", logDir.absolutePath)
    }
}
