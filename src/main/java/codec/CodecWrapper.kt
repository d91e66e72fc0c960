/*
 * Adapts one MediaCodec to ExoPlayer's MediaCodecAdapter by forwarding each call straight to the
 * codec, with no buffering or state of its own. Once release has freed the codec, it cannot be
 * used again.
 */
package codec

import android.media.MediaCodec
import android.media.MediaFormat
import android.os.Bundle
import android.os.Handler
import android.os.PersistableBundle
import android.view.Surface
import com.google.android.exoplayer2.decoder.CryptoInfo
import com.google.android.exoplayer2.mediacodec.MediaCodecAdapter
import java.nio.ByteBuffer

/**
 * Drives a configured and started codec synchronously: the dequeue calls never wait.
 */
class CodecWrapper(val codec: MediaCodec) : MediaCodecAdapter {

    /**
     * A timeout of 0 returns at once: a buffer index, or MediaCodec.INFO_TRY_AGAIN_LATER when no
     * input buffer is free.
     */
    override fun dequeueInputBufferIndex(): Int = codec.dequeueInputBuffer(0)

    /**
     * This also returns at once. Negative results such as INFO_OUTPUT_FORMAT_CHANGED or
     * INFO_TRY_AGAIN_LATER pass through for the caller to handle, and bufferInfo describes a
     * buffer only when an index comes back.
     */
    override fun dequeueOutputBufferIndex(bufferInfo: MediaCodec.BufferInfo): Int =
        codec.dequeueOutputBuffer(bufferInfo, 0)

    override fun getOutputFormat(): MediaFormat = codec.outputFormat

    override fun getInputBuffer(index: Int): ByteBuffer? = codec.getInputBuffer(index)

    override fun getOutputBuffer(index: Int): ByteBuffer? = codec.getOutputBuffer(index)

    override fun queueInputBuffer(index: Int, offset: Int, size: Int, presentationTimeUs: Long, flags: Int) =
        codec.queueInputBuffer(index, offset, size, presentationTimeUs, flags)

    /**
     * The ExoPlayer CryptoInfo is unwrapped to the platform MediaCodec.CryptoInfo it carries.
     */
    override fun queueSecureInputBuffer(index: Int, offset: Int, info: CryptoInfo, presentationTimeUs: Long, flags: Int) =
        codec.queueSecureInputBuffer(index, offset, info.frameworkCryptoInfo, presentationTimeUs, flags)

    override fun releaseOutputBuffer(index: Int, render: Boolean) = codec.releaseOutputBuffer(index, render)

    override fun releaseOutputBuffer(index: Int, renderTimeStampNs: Long) =
        codec.releaseOutputBuffer(index, renderTimeStampNs)

    override fun flush() = codec.flush()

    override fun release() = codec.release()

    /**
     * The platform callback's codec argument is dropped and this wrapper is passed instead, so
     * listeners see the adapter they registered on.
     */
    override fun setOnFrameRenderedListener(listener: MediaCodecAdapter.OnFrameRenderedListener, handler: Handler) =
        codec.setOnFrameRenderedListener(
            { _, presentationTimeUs, nanoTime -> listener.onFrameRendered(this, presentationTimeUs, nanoTime) },
            handler
        )

    override fun setOutputSurface(surface: Surface) = codec.setOutputSurface(surface)

    override fun setParameters(params: Bundle) = codec.setParameters(params)

    override fun setVideoScalingMode(scalingMode: Int) = codec.setVideoScalingMode(scalingMode)

    /**
     * Returning false tells ExoPlayer that this adapter never asks for the codec to be
     * reconfigured.
     */
    override fun needsReconfiguration(): Boolean = false

    override fun getMetrics(): PersistableBundle = codec.metrics
}
