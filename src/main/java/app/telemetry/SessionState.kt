package app.telemetry

import android.os.SystemClock

/**
 * The state of the main-looper session monitor: the message being dispatched (its sequence number,
 * when it started in uptime ms, the thread and its CPU time then, the state), and the records of
 * the messages finished so far.
 */
class SessionState {
    @JvmField var started = false
    @JvmField var maxRecords = 0
    @JvmField var records: RecordBuffer = RecordBuffer(100, 1)
    @JvmField var observer: SessionObserver? = null

    @Volatile @JvmField var sequence: Long = 0L
    @Volatile @JvmField var startTime: Long = SystemClock.uptimeMillis()
    @Volatile @JvmField var tid: Int = -1
    @Volatile @JvmField var startCpuTime: Long = 0L

    /** 0 idle, 1 while a message is being dispatched. */
    @Volatile @JvmField var state: Int = 0
}
