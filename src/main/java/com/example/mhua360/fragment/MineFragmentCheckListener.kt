/*
 * Reacts to a switch toggle according to clickId. With 0 it stores the state under
 * switch_recommend in app preferences and then calls MineFragment.refreshRecommendSwitch. Any
 * other id copies the state onto a Chip given as fragment.
 */
package com.example.mhua360.fragment

import android.widget.CompoundButton

import app.common.putPrefBoolean
import app.media.MediaDeviceHelper

import com.google.android.material.chip.Chip

/**
 * 类描述：开关
 */
class MineFragmentCheckListener(private val fragment: Any, private val clickId: Int) :
    CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        when (clickId) {

            0 -> {
                val mineFragment = fragment as MineFragment
                putPrefBoolean(MediaDeviceHelper.getApp(), "switch_recommend", isChecked)
                mineFragment.refreshRecommendSwitch()
            }

            else -> (fragment as Chip).isChecked = isChecked
        }
    }
}
