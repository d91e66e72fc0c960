/*
 * A single shared instance keeps a list of start listeners without duplicates; messages sent to
 * its handler fan out to that list.
 */
package app.unlock

import android.os.Handler
import android.os.Looper
import events.StartEvent

/**
 * Hands the drama SDK's start result (message what 6688) to every registered drama screen, on the
 * main thread.
 */
class DramaListenerRegistry private constructor() {
    val listeners: MutableList<DramaStartListener> = ArrayList()

    @JvmField
    val handler: Handler = Handler(Looper.getMainLooper()) { msg ->
        if (msg.what == 6688) {
            // Iterating a copy lets a listener unregister during its callback; an obj that is not
            // a StartEvent arrives as null.
            listeners.toList().forEach { it.onStartResult(msg.obj as? StartEvent) }
        }
        true
    }

    fun registerListener(listener: DramaStartListener) {
        if (!listeners.contains(listener)) listeners.add(listener)
    }

    fun unregisterListener(listener: DramaStartListener) {
        listeners.remove(listener)
    }

    companion object {
        private val instance = DramaListenerRegistry()

        @JvmStatic
        fun getInstance(): DramaListenerRegistry = instance
    }
}
