package com.example.mhua360.dialog

import com.blankj.utilcode.util.s_2
import com.example.mhua360.bean.WrapperBean

internal class LogoutResultHandler(val dialog: DialogLogout
) : (WrapperBean) -> Unit {

    override fun invoke(ret: WrapperBean) {
        // On success a fixed text replaces the server message and the dialog closes; otherwise it
        // stays open.
        if (ret.status == 200) {
            s_2.a("注销成功")
            dialog.dialog.dismiss()
        }
        else {
            s_2.a(ret.message)
        }
    }
}
