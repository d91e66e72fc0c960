package app.device

/**
 * Encrypts request bodies with the engine's encryptor chain; when the chain gives nothing the body
 * goes as plain UTF-8.
 */
class RequestEncryptor(@JvmField val chain: ChainedEncryptor) {
    fun encrypt(text: String): ByteArray {
        val bytes = text.toByteArray(Charsets.UTF_8)
        return chain.encrypt(bytes, bytes.size) ?: bytes
    }
}
