/*
 * Hosts the drama home widget inside fl_container. For the activity's lifetime, from onCreate to
 * onDestroy, a DramaStateListener stays registered with the shared DramaListenerRegistry. The
 * widget is built in init, which onCreate calls only when DJXSdk has already started. Once the
 * fragment is committed, widgetAdded makes any further init call return early.
 */
package com.example.mhua360.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.bytedance.sdk.djx.DJXSdk
import com.bytedance.sdk.djx.IDJXWidget
import com.bytedance.sdk.djx.model.DJXDramaDetailConfig
import com.bytedance.sdk.djx.model.DJXDramaUnlockAdMode
import com.bytedance.sdk.djx.params.DJXWidgetDramaHomeParams
import com.example.mhua360.R
import app.unlock.DramaListenerRegistry
import app.unlock.UnlockLogger

class DramaHomeActivity : AppCompatActivity() {
    companion object {
        const val DEFAULT_INDEX = 0
    }

    private var widgetAdded = false
    private var widget: IDJXWidget? = null
    private val callback = DramaStateListener(this, 0)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.drama_home_frag_wrapper)

        DramaListenerRegistry.getInstance().registerListener(callback)

        if (DJXSdk.isStartSuccess()) {
            init()
        }
    }

    fun init() {
        if (widgetAdded) {
            return
        }

        // Dramas opened from the home use the common unlock ad mode, with an UnlockLogger passed
        // into the config.
        val config = DJXDramaDetailConfig
            .obtain(DJXDramaUnlockAdMode.MODE_COMMON, 5, UnlockLogger())
        widget = DJXSdk.factory().createDramaHome(
            DJXWidgetDramaHomeParams.obtain(config)
                .listener(DramaHomeItemClickListener(0))
        )
        // widgetAdded is set only when a widget was created, so a null result leaves init free to
        // try again.
        widget?.let { widget ->
            supportFragmentManager.beginTransaction()
                .replace(R.id.fl_container, widget.getFragment())
                .commit()
            widgetAdded = true
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        DramaListenerRegistry.getInstance().unregisterListener(callback)
    }
}
