package app.telemetry

/**
 * Process-wide state of the main-looper watch: whether it is installed, its dispatcher and the
 * session observers (writers lock on the list).
 */
object LooperMonitor {
    @JvmField var installed = false
    @JvmField var dispatcher: MessageDispatcher? = null
    @JvmField val observers: MutableList<SessionObserver?> = ArrayList()
}
