package com.example.mhua360.dialog

import android.view.View
import app.request.ApiConstants
import app.request.JsonRequest
import app.viewmodel.LoginCallback
import kotlinx.coroutines.ConfigProvider

/**
 * Action 0 closes the dialog. Any other value posts an empty logout request, but only when
 * ConfigProvider.isLoggedIn() returns true; otherwise the click does nothing.
 */
class LogoutDialogClick(private val owner: LogoutDialog, val action: Int) :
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
                    request.methodName = ApiConstants.app_logout
                    request.params = map
                    request.listener = LoginCallback(viewModel, 0)
                    request.send()
                }
            }
        }
    }
}
