package listener

import com.bumptech.glide.load.Options
import com.bumptech.glide.load.engine.Resource
import com.bumptech.glide.load.resource.gif.GifDrawable

interface EventCallback {
    /** The encoded bytes of a GIF resource, as a bytes resource. */
    fun copyGifBytes(bytes: Resource<GifDrawable>, codec: Options?): Resource<ByteArray>
}
