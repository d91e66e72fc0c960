package app.telemetry

import org.json.JSONObject

/**
 * One main-looper message as the session monitor saw it: its sequence number, the wall time and
 * thread CPU time it took (ms), and the state the monitor was in.
 */
class SessionRecord {
    @JvmField var sequence: Long = 0L
    @JvmField var wallTime: Long = 0L
    @JvmField var cpuTime: Long = 0L
    @JvmField var state: Int = 0

    fun toJson(): JSONObject = JSONObject()
        .put("seq", sequence)
        .put("wall_time", wallTime)
        .put("cpu_time", cpuTime)
        .put("state", state)
}
