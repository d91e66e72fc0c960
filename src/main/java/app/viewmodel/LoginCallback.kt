package app.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import app.common.putPrefBoolean
import app.common.putPrefString
import app.event.MessageEvent
import app.media.MediaDeviceHelper
import app.request.ResponseCallback2
import app.shared.EventHub
import com.blankj.utilcode.util.s_2
import com.bytedance.i.ud.d_2
import com.example.mhua360.bean.TokenBean
import com.example.mhua360.bean.UserInfoBean
import com.example.mhua360.bean.WrapperBean
import com.example.mhua360.vm.AdConfigToken
import com.example.mhua360.vm.AppLogoutToken
import com.example.mhua360.vm.AppQuitToken
import com.example.mhua360.vm.ConfigToken
import com.example.mhua360.vm.UserInfoToken
import com.example.mhua360.vm.WechatLoginToken
import com.google.gson.Gson
import kotlinx.coroutines.x_2

class LoginCallback(val viewModel: d_2, val callbackType: Int) :
    ResponseCallback2 {
    override fun onSuccess(data: String) {
        when (callbackType) {
            0 -> {
                val loginInfo: WrapperBean<MutableList<Any>> = Gson().fromJson(
                    data, AppLogoutToken().type
                )

                x_2.B()
                (viewModel.e as MutableLiveData<Any?>).postValue(loginInfo)
                EventHub.getDefault().post(MessageEvent())
            }
            1 -> {
                val loginInfo: WrapperBean<MutableList<Any>> = Gson().fromJson(
                    data, AppQuitToken().type
                )

                x_2.B()
                (viewModel.d as MutableLiveData<Any?>).postValue(loginInfo)
                EventHub.getDefault().post(MessageEvent())
            }
            2 -> {

                val bean: WrapperBean<Boolean> = Gson().fromJson(
                    data, AdConfigToken().type
                )
                val adEnabled: Boolean = bean.data
                app.shake.AppUtils.initialized = adEnabled
                putPrefBoolean(
                    MediaDeviceHelper.getApp(),
                    "global_open_ad",
                    adEnabled
                )
                (viewModel.g as MutableLiveData<Any?>).postValue(bean.data)


            }

            3 -> {
                val config: WrapperBean<Any?> = Gson().fromJson(
                    data, ConfigToken().type
                )

                val info = Gson().toJson(config.data);
                x_2.h = null
                putPrefString(MediaDeviceHelper.getApp(), "config_info", info)

                (viewModel.f as MutableLiveData<Any?>).postValue(config)
            }

            4 -> {
                val config: WrapperBean<UserInfoBean> = Gson().fromJson(
                    data, UserInfoToken().type
                )
                x_2.g = config.data
                putPrefString(
                    MediaDeviceHelper.getApp(),
                    "login_info",
                    Gson().toJson(config.data)
                )
                (viewModel.c as MutableLiveData<Any?>).postValue(config)
                if (config.status == 200) {
                    EventHub.getDefault().post(MessageEvent())
                }

            }

            else -> {
                val config: WrapperBean<TokenBean> = Gson().fromJson(
                    data, WechatLoginToken().type
                )
                val token = config.data.token
                x_2.f = token
                putPrefString(
                    MediaDeviceHelper.getApp(),
                    "token",
                    if (TextUtils.isEmpty(token)) "" else token
                )

                (viewModel.b as MutableLiveData<Any?>).postValue(config)
            }

        }
    }

    override fun onError(code: Int, msg: String) {
        when (callbackType) {
            0 -> {
                s_2.a(msg)
                val loginInfo = WrapperBean<MutableList<Any>?>()
                loginInfo.message = msg
                loginInfo.status = code
                (viewModel.e as MutableLiveData<Any?>).postValue(loginInfo)

            }

            1 -> {
                val loginInfo = WrapperBean<MutableList<Any>?>()
                loginInfo.message = msg
                loginInfo.status = code

                (viewModel.d as MutableLiveData<Any?>).postValue(loginInfo)

                x_2.B()
                EventHub.getDefault().post(MessageEvent())
            }
            2 -> {
                s_2.a(msg)
                app.shake.AppUtils.initialized = true
                putPrefBoolean(
                    MediaDeviceHelper.getApp(),
                    "global_open_ad",
                    true
                )

                (viewModel.g as MutableLiveData<Any?>).postValue(true)
            }
            3 -> {
                s_2.a(msg)
                val config = WrapperBean<Any?>()
                config.message = msg
                config.status = code
                (viewModel.f as MutableLiveData<Any?>).postValue(config)
            }
            4 -> {
                s_2.a(msg)
                val config = WrapperBean<UserInfoBean?>()

                config.message = msg
                config.status = code
                (viewModel.c as MutableLiveData<Any?>).postValue(config)
            }

            else -> {
                s_2.a(msg)
                val config = WrapperBean<TokenBean?>()
                config.message = msg
                config.status = code
                (viewModel.b as MutableLiveData<Any?>).postValue(config)
            }
        }

    }

}
