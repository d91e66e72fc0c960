package codec

import android.media.MediaCodecInfo

/**
 * The device's codecs and the secure-decoder facts that decoder selection asks for.
 */
interface CodecList {
    fun getCodecCount(): Int

    fun getCodecInfo(i: Int): MediaCodecInfo

    /** Whether secure decoders are listed as codecs of their own. */
    fun shouldSkipCodec(): Boolean

    /** Whether the feature is supported for mime. */
    fun isSecureAvcPlayback(feature: String?, mime: String?, capabilities: MediaCodecInfo.CodecCapabilities?): Boolean

    /** Whether a secure decoder is required for mime. */
    fun supportsSecureDecoder(mime: String?, capabilities: MediaCodecInfo.CodecCapabilities?): Boolean
}
