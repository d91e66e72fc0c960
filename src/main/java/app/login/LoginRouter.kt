/*
 * Answers the SDK router's login request by showing a bottom login dialog over the top activity,
 * or over the given context when there is none, and reports a successful login to the SDK callback
 * with code 0.
 */
package app.login

import android.content.Context
import com.blankj.utilcode.util.ActivityUtils
import com.bytedance.sdk.djx.IDJXRouter
import com.bytedance.sdk.djx.IDJXService
import com.example.mhua360.dialog.BottomLoginDialog
import com.example.mhua360.dialog.ContextDialog

class LoginRouter(val context: Context) : IDJXRouter {
    override fun onLogin(callback: IDJXService.IDJXCallback<*>?) {
        val dialog: BottomLoginDialog = ContextDialog(ActivityUtils.getTopActivity() ?: context);
        dialog.onLoginSuccess = {
            callback?.let { it -> it.onDataCallBack(0,"login sucess") }
        }
        dialog.show();
    }
}
