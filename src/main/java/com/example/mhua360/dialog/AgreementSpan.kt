/*
 * Makes a clickable span for the login dialog's agreement text. Action 0 opens the user agreement
 * in WebActivity, and any other value opens the privacy policy. Each URL carries the encoded
 * device info as its ua query parameter.
 */
package com.example.mhua360.dialog

import android.content.Intent
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import app.media.MediaDeviceHelper
import app.request.ApiConstants
import com.example.mhua360.activity.WebActivity

class AgreementSpan(private val owner: LoginDialog, private val action: Int) : ClickableSpan() {

    override fun onClick(widget: View) {
        when (action) {
            0 -> {
                owner.activity.startActivity(Intent(owner.activity, WebActivity::class.java)
                    .putExtra("web_url", ApiConstants.userAgreementUrl + "?ua=" + MediaDeviceHelper.buildEncodedDeviceInfo())
                    .putExtra("web_title", "用户协议"))
            }
            else -> {
                owner.activity.startActivity(Intent(owner.activity, WebActivity::class.java)
                    .putExtra("web_url", ApiConstants.privacyPolicyUrl + "?ua=" + MediaDeviceHelper.buildEncodedDeviceInfo())
                    .putExtra("web_title", "隐私协议"))
            }
        }
    }

    /**
     * Left empty so the default ClickableSpan styling of underline and link color is not applied;
     * LoginDialog adds the color with a separate span.
     */
    override fun updateDrawState(tp: TextPaint) {
        // 不添加下划线：不做任何操作
    }
}
