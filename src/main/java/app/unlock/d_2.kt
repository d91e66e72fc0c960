package app.unlock

import events.StartEvent

/**
 * Told when the drama SDK's start completed; registered with DramaListenerRegistry.
 */
interface d_2 {
    fun a(event: StartEvent?)
}
