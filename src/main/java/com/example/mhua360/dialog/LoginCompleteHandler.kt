package com.example.mhua360.dialog

import com.blankj.utilcode.util.s_2
import com.example.mhua360.bean.WrapperBean

internal class LoginCompleteHandler(
    val dialog: DialogLogin
) : (WrapperBean) -> Unit {

    override fun invoke(ret: WrapperBean) {
        // The message and the loading dismissal happen for any status; only 200 also closes the
        // login dialog.
        s_2.a(ret.message)
        // 销毁加载框
        dialog.activity.progressDialog?.dismissLoading()
        // 登录成功则消失
        if (ret.status == 200) {
            dialog.dialog.dismiss()
        }
    }
}
