package com.example.mhua360.adapter

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import i1.d_2

class CoverBitmapTarget(
    private val holder: CartoonDetailAdapter.ViewHolder,
    private val adapter: CartoonDetailAdapter
) : d_2() {

    override fun b(resource: Any?) {
        val bitmap = resource as Bitmap
        val imageView = holder.binding.coverImage
        imageView.layoutParams.width = adapter.imageSize
        // Height keeps the bitmap's aspect ratio at the adapter width, e.g. imageSize 300 with a
        // 600x900 bitmap gives 450.
        imageView.layoutParams.height = adapter.imageSize * bitmap.height / bitmap.width
        println("-----> ${imageView.layoutParams.width}    ${imageView.layoutParams.height}")
        imageView.setImageBitmap(bitmap)
    }

    override fun h(p0: Drawable?) {}
}
