/*
 * Builds and shows the login dialog, wires its close and login buttons to LoginDialogClick, and
 * renders the consent line with two AgreementSpan links. After WeChat authorization, a LoginInfo
 * event on the default EventBus carries the auth code. onMessageEvent turns that code into a login
 * request, handled through viewModel, whose loginLiveData and userInfoLiveData feed
 * LoginResultHandler and LoginCompleteHandler. wxApi is assigned only by LoginDialogClick, so
 * reading it earlier throws.
 */
package com.example.mhua360.dialog

import android.app.AlertDialog
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import app.request.ApiConstants
import app.request.JsonRequest
import shake.AppUtils
import app.unlock.LoadingDialog
import app.viewmodel.LoginCallback
import com.bytedance.app.login.LoginViewModel
import com.example.mhua360.LiveDataObserver
import com.example.mhua360.LoginInfo
import com.example.mhua360.R
import com.example.mhua360.base.BaseActivity
import com.example.mhua360.databinding.DialogLoginBinding
import com.tencent.mm.opensdk.openapi.IWXAPI
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class LoginDialog(act: BaseActivity) {
    val activity: BaseActivity = act
    val binding: DialogLoginBinding
    val viewModel: LoginViewModel
    val dialog: AlertDialog

    init {
        binding =
            DialogLoginBinding.inflate(act.layoutInflater)
        dialog = AppUtils.showCenteredDialog(act, binding.root)
        // Registering is what lets onMessageEvent receive the LoginInfo events.
        EventBus.getDefault().register(this)
        dialog.setOnDismissListener(DialogDismissListener(this, 1))
        viewModel = LoginViewModel(act)
        binding.ivClose.setOnClickListener(LoginDialogClick(this, 0))
        binding.llLogin.setOnClickListener(
            LoginDialogClick(
                this,
                1
            )
        )
        // observeForever has no lifecycle owner, so these observers stay attached regardless of
        // the activity's state.
        viewModel.loginLiveData.observeForever(LiveDataObserver(5,
            LoginResultHandler(
                this
            )
        ))
        viewModel.userInfoLiveData.observeForever(LiveDataObserver(5,
            LoginCompleteHandler(
                this
            )
        ))

        val agreement = SpannableString("《用户使用协议》")
        val privacy = SpannableString("《隐私协议》")

        val agreementClickableSpan = AgreementSpan(this, 0)
        val agreementColorSpan = ForegroundColorSpan(Color.parseColor("#0066cc"))
        // Both spans cover the whole bracketed title, from 0 to its length. The click span runs
        // the link action, and the color span supplies the color that AgreementSpan leaves unset.
        agreement.setSpan(agreementClickableSpan, 0, agreement.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        agreement.setSpan(agreementColorSpan, 0, agreement.length, 0)
        val privacyClickableSpan = AgreementSpan(this, 1)
        val privacyColorSpan = ForegroundColorSpan(Color.parseColor("#0066cc"))
        privacy.setSpan(privacyClickableSpan, 0, privacy.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        privacy.setSpan(privacyColorSpan, 0, privacy.length, 0)

        val ssb = SpannableStringBuilder()
        ssb.append("登录即代表同意")
            .append(agreement)
            .append("和")
            .append(privacy)
        // Without LinkMovementMethod, taps on the text would not reach the ClickableSpans'
        // onClick.
        binding.tvAgree.movementMethod = LinkMovementMethod.getInstance()
        binding.tvAgree.text = ssb

    }

    lateinit var wxApi: IWXAPI

    /**
     * Runs on the main thread because it touches the loading dialog; events whose type is not
     * wxLogin are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: LoginInfo) {
        if (event.type == "wxLogin") {
            val code = event.authCode
            // 显示加载弹窗
            if (activity.loadingDialog == null) {
                val newDialog = LoadingDialog(activity, R.style.CustomDialog)
                newDialog.message = ""
                activity.loadingDialog = newDialog
            }
            val loadingDialog = activity.loadingDialog
            if (loadingDialog != null) {
                loadingDialog.message = "登录中。。。"
            }
            if (loadingDialog != null && !loadingDialog.isShowing) {
                loadingDialog.show()
            }

            // Sends the auth code as credential with login type WECHAT. The reply goes to
            // viewModel through LoginCallback with code 5, the same number given to both
            // LiveDataObserver instances above.
            val map = HashMap<String, Any>()
            map["loginType"] = "WECHAT"
            map["credential"] = code
            map["platformKey"] = "YOUR_WECHAT_APP_ID"
            val request = JsonRequest(viewModel.context)
            request.methodName = ApiConstants.wecht_login
            request.params = map
            request.listener = LoginCallback(viewModel, 5)
            request.send()
        }

    }
}
