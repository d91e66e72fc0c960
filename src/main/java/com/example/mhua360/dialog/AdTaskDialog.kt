/*
 * Builds, in init, a bottom dialog with two tasks: a store review and a reward video ad. Callers
 * show it through dialog. The dismiss and click listeners receive this object and read activity,
 * presenter and marketVisited.
 */
package com.example.mhua360.dialog

import android.app.Dialog
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.example.mhua360.base.BaseActivity
import com.example.mhua360.databinding.DialogAdTaskBinding
import kotlinx.coroutines.ConfigProvider
import presenter.AdTaskPresenter
import shake.AppUtils

class AdTaskDialog(act: BaseActivity) {

    lateinit var dialog: Dialog
    val activity = act
    var marketVisited = false
    lateinit var presenter: AdTaskPresenter

    init {
        setUp(act)
    }

    private fun setUp(act: BaseActivity) {
        val binding = DialogAdTaskBinding.inflate(act.layoutInflater)
        val commendBtn: TextView = binding.tvCommendBtn
        val adBtn: TextView = binding.tvTaskBtn
        val commendArea: ConstraintLayout = binding.clCommend

        dialog = AppUtils.showBottomDialog(binding.root, true)

        // The review area keeps its layout visibility unless the app config's review flag is
        // false.
        if (!ConfigProvider.getAppConfig().review) {
            commendArea.visibility = View.VISIBLE
        }
        presenter = AdTaskPresenter(act)
        dialog.setOnDismissListener(DialogDismissListener(this, 0))
        commendBtn.setOnClickListener(DialogClickListener(this, 0))
        adBtn.setOnClickListener(DialogClickListener(this, 1))
    }
}
