/*
 * Handles clicks on the mine page, with one listener per button and clickId choosing the action at
 * click time. Login-related ids open the login, quit or logout dialog only when
 * ConfigProvider.isLoggedIn() has the matching value. The agreement ids open WebActivity with a
 * page address and title as extras. The remaining ids show the teenager dialog or run a version
 * check. No state is kept between clicks, so each click reads login state or appConfig anew.
 */
package com.example.mhua360.fragment

import android.content.Intent
import android.view.View

import app.media.MediaDeviceHelper
import app.request.ApiConstants

import com.blankj.utilcode.util.ToastUtils
import com.example.mhua360.activity.WebActivity
import com.example.mhua360.base.BaseActivity
import com.example.mhua360.bean.AppConfigBean
import com.example.mhua360.dialog.LoginDialog
import com.example.mhua360.dialog.LogoutDialog
import com.example.mhua360.dialog.QuitDialog
import com.example.mhua360.dialog.VersionUpdateDialog
import com.google.common.reflect.TeenagerDialog

import kotlinx.coroutines.ConfigProvider

/**
 * 类描述：点击监听
 */
class MineFragmentClickListener(private val fragment: MineFragment, private val clickId: Int) :
    View.OnClickListener {

    override fun onClick(view: View?) {
        when (clickId) {
            // 登录
            0 -> {
                // Ids 0 and 1 behave alike: when the user is already logged in, the click does
                // nothing. The hosting activity must be a BaseActivity, or the cast throws.
                if (!ConfigProvider.isLoggedIn()) {
                    LoginDialog(fragment.requireActivity() as BaseActivity).dialog.show()
                }
            }

            // 用户
            1 -> {
                if (!ConfigProvider.isLoggedIn()) {
                    LoginDialog(fragment.requireActivity() as BaseActivity).dialog.show()
                }
            }

            // 注销
            2 -> {
                // Quit and logout are offered only to a logged-in user; otherwise the click is
                // ignored.
                if (ConfigProvider.isLoggedIn()) {
                    QuitDialog(fragment.requireActivity()).dialog.show()
                }
            }

            // 退出登录
            3 -> {
                if (ConfigProvider.isLoggedIn()) {
                    LogoutDialog(fragment.requireActivity()).dialog.show()
                }
            }

            // 用户协议
            4 -> {
                // The device info from MediaDeviceHelper is appended as a ua query parameter, so
                // the agreement page receives it along with the address.
                fragment.startActivity(
                    Intent(
                        fragment.requireContext(),
                        WebActivity::class.java
                    )
                        .putExtra("web_url", ApiConstants.USER_AGREEMENT_URL + "?ua=" + MediaDeviceHelper.buildEncodedDeviceInfo())
                        .putExtra("web_title", "用户协议")
                )
            }

            // 隐私协议
            5 -> {
                fragment.startActivity(
                    Intent(
                        fragment.requireContext(),
                        WebActivity::class.java
                    )
                        .putExtra("web_url", ApiConstants.PRIVACY_POLICY_URL + "?ua=" + MediaDeviceHelper.buildEncodedDeviceInfo())
                        .putExtra("web_title", "隐私协议")
                )
            }

            // 清除缓存
            6 -> {
                TeenagerDialog(fragment.requireActivity()).dialog.show()
            }

            // 版本更新
            7 -> {
                // A null appConfig, like a missing version, ends the click with no effect.
                val mAppConfig: AppConfigBean? = fragment.appConfig
                if (mAppConfig?.version != null) {
                    // The update dialog shows only when versionCode is above 2. A value of 2 or
                    // less shows the up-to-date toast. A config with no version does nothing, not
                    // even a toast.
                    if (mAppConfig.version.versionCode > 2) {
                        VersionUpdateDialog(
                            fragment.requireActivity(),
                            mAppConfig.version
                        ).dialog.show()
                    } else {
                        ToastUtils.showShort("已是最新版本")
                    }
                }
            }

            // 清除
            else -> {
                // Any id not listed above lands here, whether 8 and higher or negative.
                // refreshTeenagerSwitch runs right after show() returns.
                TeenagerDialog(fragment.requireActivity()).dialog.show()
                // 设置未成年开关显示
                fragment.refreshTeenagerSwitch()
            }
        }
    }
}
