/*
 * Defines a request that defaults to POST with an empty methodName and a params map, which
 * BaseRequest.send turns into a JSON body with Gson. Its init builds an OkHttp client with fixed
 * connect, read and write timeouts and a TLS socket factory set up with SystemTrustManager.
 */
package app.request

import android.content.Context
import java.security.SecureRandom
import java.util.HashMap
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManager
import dialog.SystemTrustManager
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.RequestBody

class JsonRequest(context: Context) : BaseRequest() {
    lateinit var requestBody: RequestBody
    var params: HashMap<String, Any> = hashMapOf()

    companion object {
        val jsonMediaType = MediaType.parse("application/json; charset=utf-8")
    }

    init {
        methodName = ""
        // Set method to anything other than "post" to make send issue a GET instead.
        method = "post"
        this.context = context
        clientBuilder = OkHttpClient().newBuilder().apply {
            connectTimeout(45, TimeUnit.SECONDS)
            readTimeout(30, TimeUnit.SECONDS)
            writeTimeout(30, TimeUnit.SECONDS)
            sslSocketFactory(
                try {
                    val ctx = SSLContext.getInstance("TLS")
                    ctx.init(
                        null,
                        arrayOf<TrustManager>(SystemTrustManager()),
                        SecureRandom()
                    )
                    ctx.socketFactory
                } catch (e: Exception) {
                    // If building the TLS context throws, null is passed to sslSocketFactory in
                    // place of a factory.
                    null
                }
            )
        }
        client = clientBuilder.build()
    }
}
