/*
 * Builds the quit dialog. The close button dismisses it through QuitDialogClick action 0, the
 * confirm button uses action 1, and QuitDismissHandler watches quitLiveData. The view model
 * created here is read by QuitDialogClick to build the request and its callback.
 */
package com.example.mhua360.dialog

import android.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import app.media.MediaDeviceHelper
import shake.AppUtils
import com.bumptech.glide.Glide
import com.bytedance.app.login.LoginViewModel
import com.example.mhua360.LiveDataObserver
import com.example.mhua360.R
import com.example.mhua360.databinding.DialogQuitBinding
import kotlinx.coroutines.ConfigProvider

/**
 * Same layout pattern as LogoutDialog, but only the quit LiveData is observed, and the confirm button
 * sends the quit request.
 */
class QuitDialog(act: FragmentActivity) {
    val dialog: AlertDialog

    val viewModel: LoginViewModel

    init {
        val binding = DialogQuitBinding.inflate(act.layoutInflater)
        dialog = AppUtils.showCenteredDialog(act, binding.root)
        viewModel = LoginViewModel(act)
        binding.ivClose.setOnClickListener(QuitDialogClick(this,0))

        val avatarUrl = ConfigProvider.getUserInfo().portraitFileUrl
        // Loads the avatar the same way as LogoutDialog: with the application context, and the
        // default avatar as placeholder and error image.
        Glide.with(MediaDeviceHelper.getAppContext())
            .load(avatarUrl)
            .placeholder(R.drawable.ic_default_avatar)
            .error(R.drawable.ic_default_avatar)
            .into(binding.ivAvatar)
        binding.tvNick.text = "${ConfigProvider.getUserInfo().nickName}"
        binding.llLogin.setOnClickListener(QuitDialogClick(this,1))
        // Wraps the handler with observer code 7, where LogoutDialog uses 6 for the same LiveData.
        viewModel.quitLiveData.observeForever(LiveDataObserver(7,
            QuitDismissHandler(this)
        ))
    }
}
