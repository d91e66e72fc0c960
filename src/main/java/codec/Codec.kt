package codec

import android.util.Base64

/**
 * The stored text form of the debug tools' preview options: Base64 of the UTF-8 text.
 */
object Codec {
    @JvmStatic
    fun encode(text: String): String = Base64.encodeToString(text.toByteArray(Charsets.UTF_8), Base64.NO_WRAP)

    @JvmStatic
    fun decode(text: String): String = String(Base64.decode(text, Base64.NO_WRAP), Charsets.UTF_8)
}
