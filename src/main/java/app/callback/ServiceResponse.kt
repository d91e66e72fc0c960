package app.callback

/**
 * An HTTP answer: the status code and the body bytes.
 */
class ServiceResponse(@JvmField val code: Int, @JvmField val body: ByteArray)
