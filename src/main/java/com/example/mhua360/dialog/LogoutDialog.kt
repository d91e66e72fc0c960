package com.example.mhua360.dialog

import android.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import app.media.MediaDeviceHelper
import app.shake.AppUtils
import com.bumptech.glide.Glide
import com.bytedance.i.ud.d_2
import com.example.mhua360.LiveDataObserver
import com.example.mhua360.R
import com.example.mhua360.databinding.DialogLogoutBinding
import kotlinx.coroutines.x_2

/**
 * Shows the current user's avatar and nickname from x_2.w(), with a button that requests logout.
 */
class LogoutDialog(act: FragmentActivity) {
    val dialog: AlertDialog

    val viewModel: d_2

    init {
        val binding = DialogLogoutBinding.inflate(act.layoutInflater)
        dialog = AppUtils.showCenteredDialog(act, binding.root)
        viewModel = d_2(act)
        viewModel.e.observeForever(LiveDataObserver(6,
            DialogLogout1(this)
        ))
        binding.ivClose.setOnClickListener(LogoutDialogClick(this,0))

        val string = x_2.w().portraitFileUrl
        // Glide uses the application context, so the load is not tied to act. A null or failing
        // URL shows the default avatar.
        Glide.with(MediaDeviceHelper.getAppContext())
            .load(string)
            .placeholder(R.drawable.ic_default_avatar)
            .error(R.drawable.ic_default_avatar)
            .into(binding.ivAvatar)
        // The template turns a null nickName into the text "null".
        binding.tvNick.text = "${x_2.w().nickName}"
        binding.llLogin.setOnClickListener(LogoutDialogClick(this,1))
        viewModel.d.observeForever(LiveDataObserver(6,
            DialogLogout4(this)
        ))
    }
}
