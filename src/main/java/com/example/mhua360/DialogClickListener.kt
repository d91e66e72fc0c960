/*
 * Handles confirm buttons on several dialogs, with the integer type picking the action and extra
 * carrying that action's data. Type 0 accepts the privacy policy and starts app setup, type 1
 * starts downloading an update package, type 2 turns a password-protected teenager mode on or off,
 * and any other type runs a wrapped listener and then dismisses a Snackbar. Some extras are Kotlin
 * Ref holders, so the listener and the code that built the dialog share one mutable value. The
 * casts of target and extra must match the type.
 */
package com.example.mhua360

import android.content.Context
import android.os.Build
import android.provider.Settings
import android.text.TextUtils
import android.view.View

import androidx.appcompat.app.AlertDialog

import com.blankj.utilcode.util.ToastUtils
import com.example.mhua360.bean.AppConfigBean
import com.example.mhua360.dialog.PolicyDialogState
import com.example.mhua360.dialog.VersionUpdateDialog
import com.example.mhua360.dialog.ButtonStateRunnable
import org.greenrobot.eventbus.EventBus
import event.TeenagerModeEvent
import update.DownloadCallback
import update.InstallPermissionListener
import update.UpdateManager
import com.google.android.material.snackbar.Snackbar
import com.google.common.reflect.TeenagerDialog

import app.media.MediaDeviceHelper
import app.common.putPrefBoolean
import app.common.putPrefString

import kotlin.jvm.internal.Ref

import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Click listener for several dialogs; [type] selects the action.
 */
class DialogClickListener(val type: Int, val target: Any,val extra: Any) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (type) {
            0->{
                val act = target as MainActivity
                val dialogState = extra as Ref.ObjectRef<PolicyDialogState>
                // The device id is read from ANDROID_ID only after the user agrees; agreement is
                // then stored as user_agree, the crash and player setup runs, the view model
                // starts, and only then does the dialog close.
                App.deviceId=Settings.Secure.getString(act.contentResolver, Settings.Secure.ANDROID_ID)
                putPrefBoolean(MediaDeviceHelper.getApp(),"user_agree",true)
                MediaDeviceHelper.getApp().initCrashAndPlayer()
                act.initVM()
                dialogState.element.dialog.dismiss()
            }
            1->{
                val vd = target as VersionUpdateDialog
                val version = extra as AppConfigBean.VersionDTO
                val updateManager = UpdateManager.getInstance()
                val context = vd.activity
                val downloadUrl = version.downloadUrl
                val icon = R.mipmap.ic_launcher
                // Installing the downloaded APK needs the "install unknown apps" permission
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // Without install permission the download does not start: the user gets a
                    // dialog whose confirm button hands off to InstallPermissionListener, and the
                    // return skips everything below.
                    if (!context.packageManager.canRequestPackageInstalls()) {
                        AlertDialog.Builder(context).setTitle("安装权限")
                            .setMessage("需要打开允许来自此来源，请去设置中开启此权限")
                            .setNegativeButton("取消", null)
                            .setPositiveButton("确定", InstallPermissionListener(updateManager, context)).show()
                        return
                    }
                }
                // The dialog whose button state changes comes from the update manager's callback,
                // not from vd; the change is posted to that activity's UI thread with state 1
                // before the request is sent.
                val dialog = updateManager.callback.dialog
                dialog.activity.runOnUiThread(ButtonStateRunnable(dialog, 1))
                // A new OkHttpClient is built on each click; enqueue runs the request on OkHttp's
                // background thread and DownloadCallback gets the result there.
                OkHttpClient().newCall(Request.Builder().url(downloadUrl).get().build())
                    .enqueue(DownloadCallback(updateManager, context, icon))
            }
            2->{
                val teenagerDialog = target as TeenagerDialog
                val needVerify = extra as Ref.BooleanRef
                val input = teenagerDialog.binding.etPassword.text.toString().trim()
                // The input is trimmed first; an empty entry and one under six characters get
                // different messages, e.g. "12345" is rejected and "123456" passes.
                if (input.isEmpty()) {
                    ToastUtils.showShort("请输入密码")
                    return
                }else{
                    if(input.length<6){
                        ToastUtils.showShort("请输入6位数密码")
                        return
                    }
                }

                // needVerify true means the mode is on: the entry must equal the password saved in
                // the manhua360 prefs, and on a match the saved password is overwritten with
                // "000000".
                if (needVerify.element) {
                    val oldPw = MediaDeviceHelper.getApp().getSharedPreferences("manhua360",Context.MODE_PRIVATE).getString("teenager_model_pw", null)
                    if (!TextUtils.equals(oldPw, input)) {
                        ToastUtils.showShort("密码错误")
                        return
                    }
                    putPrefString(MediaDeviceHelper.getApp(),"teenager_model_pw", "000000")
                } else {
                    // When turning the mode on, the entered text becomes the password checked on
                    // the next turn-off.
                    putPrefString(MediaDeviceHelper.getApp(),"teenager_model_pw", input)
                }
                // Flipping the shared Ref updates the caller's state, and the same value is saved
                // as teenager_model; e.g. false becomes true after a password is set.
                needVerify.element = !needVerify.element
                putPrefBoolean(MediaDeviceHelper.getApp(),"teenager_model", needVerify.element)
                if (needVerify.element)  ToastUtils.showShort("青少年模式设置成功，已筛选合适的漫画内容")
                else  ToastUtils.showShort("青少年模式关闭")

                teenagerDialog.dialog.dismiss()
                // TeenagerModeEvent reaches EventBus subscribers only after the dialog has closed.
                EventBus.getDefault().post(TeenagerModeEvent())
            }
            else->{
                (extra as View.OnClickListener).onClick(v); (target as Snackbar).dismiss()
            }
        }
    }
}
