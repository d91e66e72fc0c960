/*
 * First login step. On status 200 it sends a GET to ApiConstants.user_info with LoginCallback
 * (code 4) and leaves the loading dialog showing. Otherwise it toasts the message and dismisses
 * the loading dialog.
 */
package com.example.mhua360.dialog

import com.blankj.utilcode.util.ToastUtils
import com.example.mhua360.bean.WrapperBean
import app.request.ApiConstants
import app.request.JsonRequest
import app.viewmodel.LoginCallback

internal class LoginResultHandler(
    val dialog: LoginDialog
) : (Any) -> Unit {

    override fun invoke(ret: Any) {
        ret as WrapperBean<*>
        if (ret.status == 200) {
            // 登录成功则进行下一步获取用户信息
            val viewModel = dialog.viewModel
            val request = JsonRequest(viewModel.context)
            request.method = "get"
            request.methodName = ApiConstants.user_info
            request.listener = LoginCallback(viewModel, 4)
            request.send()
        }
        else {
            ToastUtils.showShort(ret.message)
            // 登录失败销毁加载框
            dialog.activity.loadingDialog?.dismissLoading()
        }
    }
}
