package app.unlock

import events.StartEvent

/**
 * Told when the drama SDK's start completed; registered with DramaListenerRegistry.
 */
interface DramaStartListener {
    fun onStartResult(event: StartEvent?)
}
