/*
 * Receives the SDK login result started by LoginDialogClickListener: success toasts, runs the
 * dialog's onLoginSuccess hook if one is set, then dismisses; an error toasts its code and message
 * and also dismisses.
 */
package com.example.mhua360.dialog

import android.widget.Toast
import com.bytedance.sdk.djx.IDJXService
import com.bytedance.sdk.djx.model.DJXError
import com.bytedance.sdk.djx.model.DJXOthers
import com.bytedance.sdk.djx.model.DJXUser

class LoginCallback(val dialog: ContextDialog, val uid: String) : IDJXService.IDJXCallback<DJXUser> {

    override fun onSuccess(user: DJXUser?, others: DJXOthers?) {
        Toast.makeText(dialog.context, "登录成功", Toast.LENGTH_LONG).show()
        dialog.onLoginSuccess?.run()
        dialog.dismiss()
    }

    override fun onError(error: DJXError) {
        val code = error.code
        Toast.makeText(dialog.context, "登录失败：$code, ${error.msg}", Toast.LENGTH_LONG).show()
        dialog.dismiss()
    }
}
