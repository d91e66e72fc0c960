/*
 * Builds the logout dialog, giving the close and confirm buttons LogoutDialogClick with actions 0
 * and 1. It watches logoutLiveData through LogoutResultHandler and quitLiveData through
 * LogoutDismissHandler. The confirm click's reply is handed to this viewModel through
 * LoginCallback.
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
import com.example.mhua360.databinding.DialogLogoutBinding
import kotlinx.coroutines.ConfigProvider

/**
 * Shows the current user's avatar and nickname from ConfigProvider.getUserInfo(), with a button
 * that requests logout.
 */
class LogoutDialog(act: FragmentActivity) {
    val dialog: AlertDialog

    val viewModel: LoginViewModel

    init {
        val binding = DialogLogoutBinding.inflate(act.layoutInflater)
        dialog = AppUtils.showCenteredDialog(act, binding.root)
        viewModel = LoginViewModel(act)
        viewModel.logoutLiveData.observeForever(LiveDataObserver(6,
            LogoutResultHandler(this)
        ))
        binding.ivClose.setOnClickListener(LogoutDialogClick(this,0))

        val avatarUrl = ConfigProvider.getUserInfo().portraitFileUrl
        // Glide is given the application context, so the load is not tied to the activity's
        // lifecycle. The default avatar shows while loading and when loading fails.
        Glide.with(MediaDeviceHelper.getAppContext())
            .load(avatarUrl)
            .placeholder(R.drawable.ic_default_avatar)
            .error(R.drawable.ic_default_avatar)
            .into(binding.ivAvatar)
        // The string template turns a null nickname into the text "null".
        binding.tvNick.text = "${ConfigProvider.getUserInfo().nickName}"
        binding.llLogin.setOnClickListener(LogoutDialogClick(this,1))
        viewModel.quitLiveData.observeForever(LiveDataObserver(6,
            LogoutDismissHandler(this)
        ))
    }
}
