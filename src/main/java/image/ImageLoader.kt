package image

import android.widget.ImageView
import com.bumptech.glide.Glide

/**
 * Loads a remote image into a view with Glide, tied to the view's lifecycle. A null or empty
 * url clears the view.
 */
object ImageLoader {
    @JvmStatic
    fun loadImage(imageView: ImageView, url: String?) {
        Glide.with(imageView).load(url).into(imageView)
    }
}
