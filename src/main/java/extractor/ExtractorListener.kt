package extractor

import com.bumptech.glide.manager.LifecycleListener

interface ExtractorListener {
    fun startListener(listener: LifecycleListener)
}
