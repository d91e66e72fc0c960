/*
 * Builds an HTTP call for a request object, adds the shared headers and sends it. send uses the
 * method field to choose between a POST with a JSON body and a GET, and builds the URL as
 * ApiConstants.BASE_URL followed by methodName. It then queues the call on client with a
 * ResponseCallback, which later reports to listener. client and methodName must be set before
 * send; JsonRequest's init sets both.
 */
package app.request

import android.content.Context
import android.text.TextUtils
import com.google.gson.Gson
import app.media.MediaDeviceHelper
import com.bytedance.tools.callback.Callback2
import kotlinx.coroutines.ConfigProvider
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody

abstract class BaseRequest {

    var context: Context? = null
    lateinit var client: OkHttpClient
    lateinit var clientBuilder: OkHttpClient.Builder
    var listener: Callback2? = null
    lateinit var methodName: String
    lateinit var method: String

    fun send() {
        // send casts itself to JsonRequest to reach params and requestBody, so it has to be called
        // on a JsonRequest.
        val rq = this as JsonRequest
        // The match is exact and case-sensitive, so "POST" or any other value takes the GET
        // branch.
        val request = if (rq.method == "post") {
            val payload = RequestBody.create(
                JsonRequest.jsonMediaType,
                Gson().toJson(rq.params)
            )
            rq.requestBody = payload

            val builder = Request.Builder()
            addHeaders(builder)
            builder.url("${ApiConstants.BASE_URL}${rq.methodName}")
            builder.post(rq.requestBody).build()
        } else {
            val url = "${ApiConstants.BASE_URL}${methodName}"
            val builder = Request.Builder()
            addHeaders(builder)
            builder.url(url).get().build()
        }
        // enqueue returns at once; the result arrives later on an OkHttp thread.
        client.newCall(request).enqueue(ResponseCallback(rq))
    }

    companion object {
        // The token is loaded lazily from shared preferences and sent only when present.
        fun addHeaders(rq: Request.Builder) {
            rq.header("ua", app.media.MediaDeviceHelper.buildDeviceInfoJson())
            // The preferences are read only while the cached token is empty, so later calls reuse
            // ConfigProvider.token.
            if (TextUtils.isEmpty(ConfigProvider.token)) {
                ConfigProvider.token =
                    app.media.MediaDeviceHelper.getApp().getSharedPreferences("manhua360", Context.MODE_PRIVATE)
                        .getString("token", "")
            }
            if (!TextUtils.isEmpty(ConfigProvider.token)) {
                if (TextUtils.isEmpty(ConfigProvider.token)) {
                    ConfigProvider.token =
                        app.media.MediaDeviceHelper.getApp().getSharedPreferences("manhua360", Context.MODE_PRIVATE)
                            .getString("token", "")
                }
                rq.header("x-token", ConfigProvider.token)
            }
        }
    }
}
