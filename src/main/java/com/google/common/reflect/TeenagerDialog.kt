package com.google.common.reflect

import android.app.Activity
import android.app.AlertDialog
import app.common.getPrefBoolean
import app.media.MediaDeviceHelper
import com.example.mhua360.ActionClickListener
import com.example.mhua360.DialogClickListener
import com.example.mhua360.R
import com.example.mhua360.databinding.DialogTeenagerBinding
import kotlin.jvm.internal.Ref

/**
 * The teenager-mode password dialog. The caller shows it; its button turns the mode on (storing
 * the password) or, when the mode is on, off (checking the password): DialogClickListener type 2.
 */
class TeenagerDialog(activity: Activity) {
    val binding: DialogTeenagerBinding = DialogTeenagerBinding.inflate(activity.layoutInflater)
    val dialog: AlertDialog = AlertDialog.Builder(activity, R.style.NormalStyle).setView(binding.root).create()

    init {
        val teenagerOn = Ref.BooleanRef()
        teenagerOn.element = getPrefBoolean(MediaDeviceHelper.getApp(), "teenager_model", false)
        binding.tvConfirm.setOnClickListener(DialogClickListener(2, this, teenagerOn))
        binding.tvCancel.setOnClickListener(ActionClickListener(this, 5))
    }
}
