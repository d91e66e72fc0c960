package app.device

import org.json.JSONObject

/**
 * An event of the SDK's own monitoring: its type, version, category and name, its JSON, the extra
 * and required keys of its parameters, and fillParams, which writes the parameters.
 */
interface MonitorEvent {
    fun getType(): Int

    fun getVersion(): Any

    fun getCategory(): String

    fun getEventName(): String

    fun toJson(): JSONObject

    fun getExtraKeys(): List<*>?

    fun fillParams(params: JSONObject)

    fun getRequiredKeys(): List<*>?
}
