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
        val bitmap = resource as Bitmap
        val imageView = holder.f.ivContent
        imageView.layoutParams.width = adapter.imageSize
        // Height keeps the bitmap's aspect ratio at the adapter width, e.g. imageSize 300 with a
        // 600x900 bitmap gives 450.
        imageView.layoutParams.height = adapter.imageSize * bitmap.height / bitmap.width
        println("-----> ${imageView.layoutParams.width}    ${imageView.layoutParams.height}")
        imageView.setImageBitmap(bitmap)
    }

    override fun onLoadCleared(p0: Drawable?) {}
}
