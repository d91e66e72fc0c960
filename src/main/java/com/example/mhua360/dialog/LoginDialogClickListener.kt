/*
 * Handles clicks on the login dialog: action 0 dismisses it, and any other action reads the uid,
 * signs a request with a nonce and a seconds timestamp, and starts the SDK login with a
 * LoginCallback.
 */
package com.example.mhua360.dialog

import android.view.View
import android.widget.Toast
import com.bytedance.sdk.djx.DJXSdk
import com.example.mhua360.utils.SignUtil

class LoginDialogClickListener(val dialog: BottomLoginDialog, val action: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> dialog.dismiss()
            else -> {
                val uid = dialog.uidInput.text.toString()
                if (uid.isEmpty()) {
                    Toast.makeText(dialog.context, "用户uid为空", Toast.LENGTH_LONG).show()
                    return
                }
                // The dialog must be a ContextDialog, or this cast throws before any login starts.
                val loginDialog = dialog as ContextDialog
                val appKey = "YOUR_SIGN_SECURE_KEY"
                val nonce = SignUtil.nonce()
                // Milliseconds to whole seconds, e.g. 12345678 becomes 12345.
                val timestamp = System.currentTimeMillis() / 1000
                val params = hashMapOf("ouid" to uid)
                val sign = DJXSdk.service().getSignString(appKey, nonce, timestamp, params)
                DJXSdk.service().login(sign, LoginCallback(loginDialog, uid))
            }
        }
    }
}
