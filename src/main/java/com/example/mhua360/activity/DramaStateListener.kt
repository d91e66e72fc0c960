package com.example.mhua360.activity

import com.example.mhua360.fragment.DramaFragment
import app.unlock.DramaStartListener
import events.StartEvent

// Shared callback of the drama screens; kind selects the owner type.
class DramaStateListener(
    val owner: Any,
    val kind: Int
) : DramaStartListener {
    /**
     * Only an event whose success is true triggers a reload, and a null event is ignored. owner must
     * match kind or the cast throws.
     */
    override fun onStartResult(event: StartEvent?) {
        when (kind) {
            0 -> {
                if (event?.success == true) {
                    (owner as DramaHomeActivity).init()
                }
            }
            else -> {
                if (event?.success == true) {
                    (owner as DramaFragment).loadDrama()
                }
            }
        }
    }
}
