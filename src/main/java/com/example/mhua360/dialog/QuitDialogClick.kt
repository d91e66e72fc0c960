package com.example.mhua360.dialog

import android.content.Context
import android.view.View
import app.request.ApiConstants
import app.request.JsonRequest
import app.viewmodel.LoginCallback
import kotlinx.coroutines.x_2

/**
 * Action 0 closes the dialog. Any other value posts an empty quit request with callback code 1,
 * but only when x_2.A() returns true.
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
                if (x_2.A()) {
                    val map = HashMap<String, Any>()
                    val request = JsonRequest(viewModel.a as Context)
                    request.setUrl(ApiConstants.app_quit)
                    request.params = map
                    request.callback = LoginCallback(viewModel, 1)
                    request.execute()
                }
            }
        }
    }
}
