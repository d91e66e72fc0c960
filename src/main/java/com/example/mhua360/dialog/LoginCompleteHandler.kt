/*
 * Toasts the login result's message and dismisses the activity's loading dialog. It closes the
 * login dialog only when the status is 200.
 */
package com.example.mhua360.dialog

import com.blankj.utilcode.util.ToastUtils
import com.example.mhua360.bean.WrapperBean

internal class LoginCompleteHandler(
    val dialog: LoginDialog
) : (Any) -> Unit {

    override fun invoke(ret: Any) {
        ret as WrapperBean<*>
        ToastUtils.showShort(ret.message)
        // 销毁加载框
        dialog.activity.loadingDialog?.dismissLoading()
        // 登录成功则消失
        if (ret.status == 200) {
            dialog.dialog.dismiss()
        }
    }
}
