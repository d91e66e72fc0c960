package app.callback

/**
 * Sends an HTTP request: a POST of body when it is not null, otherwise a GET, with the headers given.
 */
interface HttpRequester {
    fun performRequest(url: String, body: ByteArray?, headers: HashMap<*, *>?): ServiceResponse
}
