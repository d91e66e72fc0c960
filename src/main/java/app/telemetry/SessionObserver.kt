package app.telemetry

import android.os.Process
import android.os.SystemClock
import app.runtime.RuntimeUtils
import com.apm.insight.nativecrash.NativeImpl

/**
 * Follows the main looper's messages for a session: at the start of each it stamps the session
 * state, at the end it records how long the message took.
 */
class SessionObserver(private val listener: SessionState) {

    fun onMessageStart() {
        listener.sequence++
        listener.startTime = SystemClock.uptimeMillis()
        listener.tid = Process.myTid()
        listener.startCpuTime = cpuTimeMs(listener.tid)
        listener.state = 1
    }

    fun onMessageEnd() {
        val record = SessionRecord()
        record.sequence = listener.sequence
        record.wallTime = SystemClock.uptimeMillis() - listener.startTime
        record.cpuTime = cpuTimeMs(listener.tid) - listener.startCpuTime
        record.state = listener.state
        listener.records.add(record)
        listener.state = 0
    }

    private fun cpuTimeMs(tid: Int): Long {
        val ticks = NativeImpl.n(tid)
        return if (ticks < 0) 0L else RuntimeUtils.jiffyMillis() * ticks
    }
}
