package app.telemetry

/**
 * Turns the main looper's log lines into message start and end calls on the session observers.
 * Kind 0 is the dispatcher of the session monitor.
 */
class MessageDispatcher(@JvmField val kind: Int) {

    fun dispatch(line: String) {
        val start = line.startsWith(">>>>> Dispatching")
        if (!start && !line.startsWith("<<<<< Finished")) {
            return
        }
        val observers = synchronized(LooperMonitor.observers) { ArrayList(LooperMonitor.observers) }
        for (observer in observers) {
            if (start) observer?.onMessageStart() else observer?.onMessageEnd()
        }
    }
}
