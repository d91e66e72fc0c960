package com.bumptech.glide.load.resource.bitmap

import android.media.MediaMetadataRetriever

/**
 * Points a MediaMetadataRetriever at a video source of the type the implementation handles.
 */
interface RetrieverInitializer {
    fun setRetrieverSource(retriever: MediaMetadataRetriever, source: Any?)
}
