package app.device

import java.net.HttpURLConnection
import org.json.JSONObject

/**
 * The "do_request_begin" event of one AppLog request: its id, URL, method (0 GET, 1 POST), body
 * size and start time (wall-clock ms).
 */
class RequestBeginEvent(
    @JvmField val sender: RequestSender,
    @JvmField val connection: HttpURLConnection,
    @JvmField val requestId: String,
    @JvmField val url: String?,
    @JvmField val body: JSONObject?,
    @JvmField val method: Byte,
    @JvmField val time: Long,
) {
    fun toJson(): JSONObject = JSONObject()
        .put("request_id", requestId)
        .put("url", url)
        .put("method", if (method == 0.toByte()) "GET" else "POST")
        .put("body_length", body?.toString()?.length ?: 0)
        .put("start_time", time)
}
