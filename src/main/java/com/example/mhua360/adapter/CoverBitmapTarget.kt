/*
 * A Glide target that gives the cover ImageView the adapter's imageSize as its width, derives the
 * height from the bitmap's aspect ratio, then shows the bitmap.
 */
package com.example.mhua360.adapter

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

class CoverBitmapTarget(
    private val holder: CartoonDetailAdapter.ViewHolder,
    private val adapter: CartoonDetailAdapter
) : CustomTarget<Bitmap>() {

    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        val imageView = holder.binding.ivContent
        imageView.layoutParams.width = adapter.imageSize
        // Uses integer math, multiplying before dividing. For example, an imageSize of 1080 and a
        // 600x400 bitmap give 1080*400/600 = 720.
        imageView.layoutParams.height = adapter.imageSize * resource.height / resource.width
        println("-----> ${imageView.layoutParams.width}    ${imageView.layoutParams.height}")
        imageView.setImageBitmap(resource)
    }

    /**
     * Nothing is released here, so the ImageView keeps its last bitmap.
     */
    override fun onLoadCleared(p0: Drawable?) {}
}
