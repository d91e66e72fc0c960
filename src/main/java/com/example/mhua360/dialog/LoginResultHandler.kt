package com.example.mhua360.dialog

import android.content.Context
import com.blankj.utilcode.util.s_2
import com.example.mhua360.bean.WrapperBean
import app.request.ApiConstants
import app.request.JsonRequest
import app.viewmodel.LoginCallback

internal class LoginResultHandler(
    val dialog: DialogLogin
) : (WrapperBean) -> Unit {

    override fun invoke(ret: WrapperBean) {
        // Only status 200 goes on to fetch user info; on that path the loading dialog is left open
        // here, as it is dismissed only on failure.
        if (ret.status == 200) {
            // 登录成功则进行下一步获取用户信息
            val viewModel = dialog.viewModel
            val request = JsonRequest(viewModel.a as Context)
            request.method = "get"
            request.setUrl(ApiConstants.user_info)
            request.setCallback(LoginCallback(viewModel, 4))
            request.execute()
        }
        else {
            s_2.a(ret.message)
            // 登录失败销毁加载框
            dialog.activity.progressDialog?.dismissLoading()
        }
    }
}
