/*
 * Makes a span of dialog text clickable so that it opens one of two policy pages in WebActivity,
 * using the activity held by owner. kind 0 opens the user agreement URL, and every other value
 * opens the privacy policy URL. Both URLs get the encoded device info appended as a ua query
 * parameter, and a title is passed under web_title.
 */
package com.example.mhua360.dialog

import android.content.Intent
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.example.mhua360.activity.WebActivity
import app.media.MediaDeviceHelper
import app.request.ApiConstants

class PolicyAgreementSpan(val owner: PolicyDialogState, val kind: Int) : ClickableSpan() {
    override fun onClick(widget: View) {
        when (kind) {
            // Only 0 selects the user agreement; 1, -1 or any other value falls through to the
            // privacy policy branch.
            0 -> owner.activity.startActivity(
                Intent(owner.activity, WebActivity::class.java)
                    .putExtra("web_url", ApiConstants.userAgreementUrl + "?ua=" + MediaDeviceHelper.buildEncodedDeviceInfo())
                    .putExtra("web_title", "用户协议")
            )
            else -> owner.activity.startActivity(
                Intent(owner.activity, WebActivity::class.java)
                    .putExtra("web_url", ApiConstants.privacyPolicyUrl + "?ua=" + MediaDeviceHelper.buildEncodedDeviceInfo())
                    .putExtra("web_title", "隐私协议")
            )
        }
    }
    override fun updateDrawState(ds: TextPaint) {
        // Without super, the span gets no link color and no underline
        when (kind) {
            0 -> {
            }
            else -> {
            }
        }
    }
}
