package com.example.mhua360.dialog

import android.view.View
import app.request.ApiConstants
import app.request.JsonRequest
import app.viewmodel.LoginCallback
import kotlinx.coroutines.ConfigProvider

/**
 * Action 0 closes the dialog. Any other value posts an empty quit request with callback code 1,
 * but only when ConfigProvider.isLoggedIn() returns true.
 */
class QuitDialogClick(private val owner: QuitDialog, val action: Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                owner.dialog.dismiss()
            }

            else -> {
                val viewModel = owner.viewModel
                if (ConfigProvider.isLoggedIn()) {
                    val map = HashMap<String, Any>()
                    val request = JsonRequest(viewModel.context)
                    request.methodName = ApiConstants.app_quit
                    request.params = map
                    request.listener = LoginCallback(viewModel, 1)
                    request.send()
                }
            }
        }
    }
}
