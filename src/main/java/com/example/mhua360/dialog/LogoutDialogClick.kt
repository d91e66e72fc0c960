package com.example.mhua360.dialog

import android.content.Context
import android.view.View
import app.request.ApiConstants
import app.request.JsonRequest
import app.viewmodel.LoginCallback
import kotlinx.coroutines.x_2

/**
 * Action 0 closes the dialog. Any other value posts an empty logout request, but only when x_2.A()
 * returns true; otherwise the click does nothing.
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
                if (x_2.A()) {
                    val map = HashMap<String, Any>()
                    val request = JsonRequest(viewModel.a as Context)
                    request.setUrl(ApiConstants.app_logout)
                    request.params = map
                    request.callback = LoginCallback(viewModel, 0)
                    request.execute()
                }
            }
        }
    }
}
