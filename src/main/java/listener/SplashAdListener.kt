package listener

import com.bumptech.glide.manager.LifecycleListener

interface SplashAdListener {
    fun onListenerAdded(listener: LifecycleListener?)
}
