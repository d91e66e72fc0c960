/*
 * On status 200 it toasts success and closes the logout dialog. Otherwise it toasts the server's
 * message, and the dialog stays open.
 */
package com.example.mhua360.dialog

import com.blankj.utilcode.util.ToastUtils
import com.example.mhua360.bean.WrapperBean

internal class LogoutResultHandler(val dialog: LogoutDialog
) : (Any) -> Unit {

    override fun invoke(ret: Any) {
        ret as WrapperBean<*>
        if (ret.status == 200) {
            ToastUtils.showShort("注销成功")
            dialog.dialog.dismiss()
        }
        else {
            ToastUtils.showShort(ret.message)
        }
    }
}
