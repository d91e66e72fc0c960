package app.device

import com.bytedance.bdtracker.l0
import com.bytedance.bdtracker.q2
import org.json.JSONObject

/**
 * The SDK's monitor event for one HTTP request it made: the URL, how long it took, the status code
 * (-1 when no answer came) and the status message.
 */
class NetworkEvent(
    @JvmField val url: String,
    @JvmField val durationMs: Long,
    @JvmField val code: Int,
    @JvmField val message: String?,
) : MonitorEvent {
    override fun getType(): Int = 7

    override fun getVersion(): Any = 1

    override fun getCategory(): String = "network_service"

    override fun getEventName(): String = "do_request"

    override fun toJson(): JSONObject = q2.a.a(this)

    override fun getExtraKeys(): List<String> = l0.b.d()

    override fun fillParams(params: JSONObject) {
        params.put("url", url)
        params.put("duration", durationMs)
        params.put("status_code", code)
        params.put("message", message)
    }

    override fun getRequiredKeys(): List<String> = listOf("metrics_category", "metrics_name", "status_code")
}
