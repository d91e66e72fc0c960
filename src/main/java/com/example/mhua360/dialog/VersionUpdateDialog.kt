/*
 * Shows an update prompt with the version name and notes from the VersionDTO. The close button
 * uses ActionClickListener with code 4, and the update button uses DialogClickListener with the
 * bean. Opening the dialog marks the UpdateManager singleton active and points its callback at a
 * DialogHolder for this dialog.
 */
package com.example.mhua360.dialog

import android.app.AlertDialog
import android.view.View
import androidx.fragment.app.FragmentActivity
import shake.AppUtils
import com.example.mhua360.ActionClickListener
import com.example.mhua360.DialogClickListener
import com.example.mhua360.bean.AppConfigBean
import com.example.mhua360.databinding.DialogVersionUpdataLayoutBinding
import update.UpdateManager

class VersionUpdateDialog(act: FragmentActivity, bean: AppConfigBean.VersionDTO) {

    val activity: FragmentActivity = act
    val binding: DialogVersionUpdataLayoutBinding
    val dialog: AlertDialog

    init {
        binding = DialogVersionUpdataLayoutBinding.inflate(act.layoutInflater)
        dialog = AppUtils.showCenteredDialog(act, binding.root)
        binding.tvClose.setOnClickListener(ActionClickListener(this, 4))
        // A forced upgrade hides the close control; a normal one shows it.
        if (bean.forceUpgrade){
            binding.tvClose.visibility = View.GONE
        }else{
            binding.tvClose.visibility = View.VISIBLE
        }
        binding.tvVersion.text="${bean.versionName}"
        binding.tvDesc.text="${bean.versionContent}"
        UpdateManager.getInstance().active = true
        UpdateManager.getInstance().callback = DialogHolder(this)
        binding.tvUpdate.setOnClickListener(DialogClickListener(1, this, bean))
    }

}
