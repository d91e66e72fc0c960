package com.bumptech.glide.load.resource.bitmap

import android.media.MediaDataSource
import java.nio.ByteBuffer

/**
 * Media data read from a ByteBuffer, from position 0 to its limit. Reads move the buffer's position.
 */
class ByteBufferMediaDataSource(private val data: ByteBuffer) : MediaDataSource() {

    override fun readAt(position: Long, buffer: ByteArray, offset: Int, size: Int): Int {
        if (position >= data.limit()) {
            return -1
        }
        data.position(position.toInt())
        val count = minOf(size, data.remaining())
        data.get(buffer, offset, count)
        return count
    }

    override fun getSize(): Long = data.limit().toLong()

    override fun close() {
    }
}
