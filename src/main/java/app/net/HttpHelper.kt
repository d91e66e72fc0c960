package app.net

import java.net.HttpURLConnection
import java.net.URL

/**
 * Plain HTTP calls.
 */
object HttpHelper {

    /**
     * POSTs body when it is not null, otherwise GETs, with each header entry as a request property.
     * Gives the response text, or null on a status outside 2xx or a failed connection.
     */
    @JvmStatic
    fun request(url: String, headers: HashMap<*, *>?, body: ByteArray?): String? {
        var connection: HttpURLConnection? = null
        try {
            connection = URL(url).openConnection() as HttpURLConnection
            connection.connectTimeout = 15000
            connection.readTimeout = 15000
            headers?.forEach { (key, value) -> connection.setRequestProperty(key.toString(), value.toString()) }
            if (body != null) {
                connection.requestMethod = "POST"
                connection.doOutput = true
                connection.outputStream.use { it.write(body) }
            }
            if (connection.responseCode !in 200..299) {
                return null
            }
            return connection.inputStream.bufferedReader().use { it.readText() }
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        } finally {
            connection?.disconnect()
        }
    }
}
