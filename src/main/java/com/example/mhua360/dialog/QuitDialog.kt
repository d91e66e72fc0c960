package com.example.mhua360.dialog

import android.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import app.media.MediaDeviceHelper
import app.shake.AppUtils
import com.bumptech.glide.Glide
import com.bytedance.i.ud.d_2
import com.example.mhua360.LiveDataObserver
import com.example.mhua360.R
import com.example.mhua360.databinding.DialogQuitBinding
import kotlinx.coroutines.x_2

/**
 * Same layout pattern as LogoutDialog, but only the d LiveData is observed, and the confirm button
 * sends the quit request.
 */
class QuitDialog(act: FragmentActivity) {
    val dialog: AlertDialog

    val viewModel: d_2

    init {
        val binding = DialogQuitBinding.inflate(act.layoutInflater)
        dialog = AppUtils.showCenteredDialog(act, binding.root)
        viewModel = d_2(act)
        binding.ivClose.setOnClickListener(QuitDialogClick(this,0))

        val string = x_2.w().portraitFileUrl
        // Placeholder and error share the default avatar, so a null or failed URL looks the same
        // as loading.
        Glide.with(MediaDeviceHelper.getAppContext())
            .load(string)
            .placeholder(R.drawable.ic_default_avatar)
            .error(R.drawable.ic_default_avatar)
            .into(binding.ivAvatar)
        binding.tvNick.text = "${x_2.w().nickName}"
        binding.llLogin.setOnClickListener(QuitDialogClick(this,1))
        viewModel.d.observeForever(LiveDataObserver(7,
            DialogQuit3(this)
        ))
    }
}
