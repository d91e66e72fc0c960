/*
 * Handles the login dialog's buttons. Action 0 dismisses the dialog, and any other value starts
 * WeChat authorization once the agreement box is checked. The IWXAPI it creates is stored on the
 * owner's wxApi, and the SendAuth request asks for the snsapi_userinfo scope. The auth result does
 * not come back to this listener.
 */
package com.example.mhua360.dialog

import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class LoginDialogClick(private val owner: LoginDialog, val action: Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                owner.dialog.dismiss()
            }

            else -> {
                if (!owner.binding.cbAgreement.isChecked) {
                    ToastUtils.showShort("请勾选协议")
                    // An unchecked box also makes the close button visible and returns before any
                    // WeChat call.
                    owner.binding.ivClose.visibility = View.VISIBLE
                    return
                }

                owner.wxApi = WXAPIFactory.createWXAPI(owner.activity, "YOUR_WECHAT_APP_ID").apply {
                    registerApp("YOUR_WECHAT_APP_ID")
                }

                val weChatInstalled = owner.wxApi.isWXAppInstalled

                if (weChatInstalled) {
                    val req = SendAuth.Req().apply {
                        scope = "snsapi_userinfo"
                        state = "wx_login"
                    }
                    owner.wxApi.sendReq(req)
                } else {
                    ToastUtils.showShort("请安装微信")
                }
            }
        }
    }
}
