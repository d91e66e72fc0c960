/*
 * Hosts the SDK drama home widget inside this fragment. onCreateView registers one listener with
 * the shared DramaListenerRegistry and, if the SDK has started, calls loadDrama, which builds the
 * widget and places its fragment in fl_container. onDestroy unregisters the listener. The
 * widgetShown flag keeps repeated loadDrama calls from adding a second widget.
 */
package com.example.mhua360.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bytedance.sdk.djx.DJXSdk
import com.bytedance.sdk.djx.IDJXWidget
import com.bytedance.sdk.djx.model.DJXDramaDetailConfig
import com.bytedance.sdk.djx.model.DJXDramaUnlockAdMode
import com.bytedance.sdk.djx.params.DJXWidgetDramaHomeParams
import com.example.mhua360.R
import com.example.mhua360.activity.DramaHomeItemClickListener
import com.example.mhua360.activity.DramaStateListener
import com.example.mhua360.base.BaseFragment
import app.unlock.DramaListenerRegistry
import app.unlock.UnlockLogger

class DramaFragment : BaseFragment() {

    var dramaWidget: IDJXWidget? = null
    var widgetShown = false

    val listener = DramaStateListener(this, 1)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val root = inflater.inflate(R.layout.drama_home_frag_wrapper, container, false)
        // The contains check keeps a recreated view from adding the same listener twice.
        DramaListenerRegistry.getInstance().listeners.let {
            if (!it.contains(listener)) it.add(listener)
        }
        // When the SDK has not started, no widget is built here, and building it is left to a
        // later loadDrama call.
        if (DJXSdk.isStartSuccess()) loadDrama()
        return root
    }

    fun loadDrama() {
        if (widgetShown) return
        val config = DJXDramaDetailConfig.obtain(DJXDramaUnlockAdMode.MODE_COMMON, 5, UnlockLogger())
        val params = DJXWidgetDramaHomeParams.obtain(config)
            .showBackBtn(false)
            .showPageTitle(false)
            .listener(DramaHomeItemClickListener(1))
        dramaWidget = DJXSdk.factory().createDramaHome(params)
        // widgetShown is set only when the factory returns a widget, so a null result lets a later
        // call try again.
        dramaWidget?.let { widget ->
            childFragmentManager.beginTransaction()
                .replace(R.id.fl_container, widget.getFragment())
                .commit()
            widgetShown = true
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        val registry = DramaListenerRegistry.getInstance()
        // Any Throwable from the removal is swallowed, so onDestroy still finishes.
        try {
            registry.listeners.remove(listener)
        } catch (e: Throwable) {
            // A failed removal is ignored
        }
    }
    companion object {
        const val STATE_IDLE = 0
    }
}
