/*
 * Hosts a content SDK draw feed by placing the widget's own fragment into fl_container, then
 * forwards hidden, pause, resume and visibility-hint changes to it. onCreateView starts loading
 * only when DPSdk reports a successful start and widgetLoaded is unset. loadDrawWidget then waits
 * on DPHolder.started before it builds the widget.
 */
package com.example.mhua360.fragment

import ad.reward.DPHolder
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bytedance.sdk.dp.DPSdk
import com.bytedance.sdk.dp.DPWidgetDrawParams
import com.bytedance.sdk.dp.IDPWidget
import com.example.mhua360.R
import com.example.mhua360.base.BaseFragment
import com.example.mhua360.databinding.FragmentShortVideoLayoutBinding

class ShortVideoFragment:BaseFragment() {

    lateinit var binding: FragmentShortVideoLayoutBinding
    private var drawWidget: IDPWidget?=null
    /**
     * Stops a second load when the view is recreated on the same instance.
     */
    private var widgetLoaded:Boolean=false
    companion object {
        const val INITIAL_STATE: Int = 0
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentShortVideoLayoutBinding.inflate(layoutInflater)
        // If DPSdk has not started here, nothing is loaded and widgetLoaded stays false.
        if (DPSdk.isStartSuccess() && !widgetLoaded) {
            loadDrawWidget()
            widgetLoaded = true
        }
        return binding.root
    }

    private fun loadDrawWidget() {
        // Retry shortly until the content SDK reports it has started
        if (!DPHolder.started) {
            // Polls every 100 ms through the binding's root until DPHolder reports started; view
            // is still null while onCreateView runs.
            binding.root.postDelayed({
                loadDrawWidget()
            }, 100)
            return
        }
        val drawParam = DPWidgetDrawParams.obtain().drawContentType(1).hideClose(true, null).listener(ShortVideoLogListener())
        drawWidget= DPSdk.factory().createDraw(drawParam)
        // Copies this fragment's current visibility hint onto the new widget fragment before it is
        // attached.
        drawWidget?.fragment?.userVisibleHint=userVisibleHint
        if (drawWidget!=null) {
            // A delayed retry can run after detach, and childFragmentManager would throw on a
            // detached fragment.
            if (!isAdded) {
                return
            }
            // commitNow applies the replace at once, and the state-loss variant lets it run after
            // state is saved.
            childFragmentManager.beginTransaction().replace(R.id.fl_container, drawWidget!!.fragment).commitNowAllowingStateLoss()
        }
    }

    /**
     * The forwarding calls below do nothing until drawWidget has been created.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        Log.e("ShortVideoFragment", "onHiddenChanged $hidden")
        drawWidget?.fragment?.onHiddenChanged(hidden)
    }

    override fun onPause() {
        super.onPause()
        Log.e("ShortVideoFragment", "onPause")
        drawWidget?.fragment?.onPause()
    }

    override fun onResume() {
        super.onResume()
        Log.e("ShortVideoFragment", "onResume")
        drawWidget?.fragment?.onResume()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        Log.e("ShortVideoFragment", "setUserVisibleHint $isVisibleToUser")
        drawWidget?.fragment?.userVisibleHint = isVisibleToUser
    }
}
