package codec

import com.google.android.exoplayer2.mediacodec.MediaCodecAdapter
import java.io.IOException

interface CodecFactory {
    /**
     * Creates the codec that the configuration names, configures and starts it.
     */
    @Throws(IOException::class)
    fun createAndStartCodec(format: MediaCodecAdapter.Configuration): MediaCodecAdapter
}
