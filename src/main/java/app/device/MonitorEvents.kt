package app.device

import org.json.JSONObject

/**
 * Hands the SDK's request events ("do_request_begin", "do_request_end") to the observers in hub.
 */
object MonitorEvents {
    @JvmField
    val hub = EventListenerHub()

    @JvmStatic
    fun dispatch(name: String, event: Any) {
        val json = when (event) {
            is JSONObject -> event
            is RequestBeginEvent -> event.toJson()
            else -> JSONObject()
        }
        hub.onEventV3(name, json)
    }
}
