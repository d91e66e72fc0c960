package app.settings

import org.json.JSONObject

/**
 * The settings the crash reporter's server gave for one app, as JSON; cache holds them by key.
 */
class RemoteSettings(@JvmField val json: JSONObject?) {
    companion object {
        @JvmField
        val cache: MutableMap<String, RemoteSettings> = java.util.concurrent.ConcurrentHashMap()
    }
}
