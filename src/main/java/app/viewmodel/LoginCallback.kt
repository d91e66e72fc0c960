/*
 * Handles six LoginViewModel requests picked by callbackType: 0 logout, 1 quit, 2 ad switch, 3 app
 * config, 4 user info, and any other value a token reply parsed with WechatLoginTypeToken. Each
 * success parses with its type token, updates ConfigProvider or the manhua360 preferences where
 * needed, and posts to that request's LiveData. Each failure posts a WrapperBean holding the code
 * and message to the same LiveData.
 */
package app.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import app.common.putPrefBoolean
import app.common.putPrefString
import app.media.MediaDeviceHelper
import com.blankj.utilcode.util.ToastUtils
import com.bytedance.app.login.LoginViewModel
import com.bytedance.tools.callback.Callback2
import com.example.mhua360.bean.TokenBean
import com.example.mhua360.bean.UserInfoBean
import com.example.mhua360.bean.WrapperBean
import com.example.mhua360.vm.AdConfigTypeToken
import com.example.mhua360.vm.AppLogoutTypeToken
import com.example.mhua360.vm.AppQuitTypeToken
import com.example.mhua360.vm.AppConfigTypeToken
import com.example.mhua360.vm.UserInfoTypeToken
import com.example.mhua360.vm.WechatLoginTypeToken
import com.google.gson.Gson
import kotlinx.coroutines.ConfigProvider
import org.greenrobot.eventbus.EventBus
import app.event.MessageEvent

class LoginCallback(val viewModel: LoginViewModel, val callbackType: Int) :
    Callback2 {
    override fun onSuccess(data: String) {
        when (callbackType) {
            0 -> {
                val loginInfo: WrapperBean<MutableList<Any>> = Gson().fromJson(
                    data, AppLogoutTypeToken().type
                )

                // Login is cleared before the result is posted and the MessageEvent is sent, so
                // subscribers run after clearLogin.
                ConfigProvider.clearLogin()
                (viewModel.logoutLiveData as MutableLiveData<Any?>).postValue(loginInfo)
                EventBus.getDefault().post(MessageEvent())
            }
            1 -> {
                val loginInfo: WrapperBean<MutableList<Any>> = Gson().fromJson(
                    data, AppQuitTypeToken().type
                )

                ConfigProvider.clearLogin()
                (viewModel.quitLiveData as MutableLiveData<Any?>).postValue(loginInfo)
                EventBus.getDefault().post(MessageEvent())
            }
            2 -> {

                val bean: WrapperBean<Boolean> = Gson().fromJson(
                    data, AdConfigTypeToken().type
                )
                // The server's Boolean sets shake.AppUtils.initialized for this run and is also
                // saved under global_open_ad.
                val adEnabled: Boolean = bean.data
                shake.AppUtils.initialized = adEnabled
                putPrefBoolean(
                    MediaDeviceHelper.getApp(),
                    "global_open_ad",
                    adEnabled
                )
                (viewModel.initLiveData as MutableLiveData<Any?>).postValue(bean.data)


            }

            3 -> {
                val config: WrapperBean<Any?> = Gson().fromJson(
                    data, AppConfigTypeToken().type
                )

                // config.data is serialised back to JSON and stored under config_info, while
                // ConfigProvider.appConfig is reset to null.
                val info = Gson().toJson(config.data);
                ConfigProvider.appConfig = null
                putPrefString(MediaDeviceHelper.getApp(), "config_info", info)

                (viewModel.versionLiveData as MutableLiveData<Any?>).postValue(config)
            }

            4 -> {
                val config: WrapperBean<UserInfoBean> = Gson().fromJson(
                    data, UserInfoTypeToken().type
                )
                ConfigProvider.userInfo = config.data
                putPrefString(
                    MediaDeviceHelper.getApp(),
                    "login_info",
                    Gson().toJson(config.data)
                )
                (viewModel.userInfoLiveData as MutableLiveData<Any?>).postValue(config)
                // Unlike logout and quit, the MessageEvent goes out only for status 200, though
                // the user info is stored and posted whatever the status.
                if (config.status == 200) {
                    EventBus.getDefault().post(MessageEvent())
                }

            }

            else -> {
                val config: WrapperBean<TokenBean> = Gson().fromJson(
                    data, WechatLoginTypeToken().type
                )
                val token = config.data.token
                ConfigProvider.token = token
                // A null or empty token is saved as an empty string.
                putPrefString(
                    MediaDeviceHelper.getApp(),
                    "token",
                    if (TextUtils.isEmpty(token)) "" else token
                )

                (viewModel.loginLiveData as MutableLiveData<Any?>).postValue(config)
            }

        }
    }

    override fun onError(code: Int, msg: String) {
        when (callbackType) {
            0 -> {
                ToastUtils.showShort(msg)
                val loginInfo = WrapperBean<MutableList<Any>?>()
                loginInfo.message = msg
                loginInfo.status = code
                (viewModel.logoutLiveData as MutableLiveData<Any?>).postValue(loginInfo)

            }

            1 -> {
                val loginInfo = WrapperBean<MutableList<Any>?>()
                loginInfo.message = msg
                loginInfo.status = code

                (viewModel.quitLiveData as MutableLiveData<Any?>).postValue(loginInfo)

                // A failed quit still clears login and sends a MessageEvent, and unlike the other
                // error cases it shows no toast.
                ConfigProvider.clearLogin()
                EventBus.getDefault().post(MessageEvent())
            }
            2 -> {
                ToastUtils.showShort(msg)
                // When the ad switch cannot be fetched, ads default to on: initialized, the
                // global_open_ad preference and the posted value are all true.
                shake.AppUtils.initialized = true
                putPrefBoolean(
                    MediaDeviceHelper.getApp(),
                    "global_open_ad",
                    true
                )

                (viewModel.initLiveData as MutableLiveData<Any?>).postValue(true)
            }
            3 -> {
                ToastUtils.showShort(msg)
                val config = WrapperBean<Any?>()
                config.message = msg
                config.status = code
                (viewModel.versionLiveData as MutableLiveData<Any?>).postValue(config)
            }
            4 -> {
                ToastUtils.showShort(msg)
                val config = WrapperBean<UserInfoBean?>()

                config.message = msg
                config.status = code
                (viewModel.userInfoLiveData as MutableLiveData<Any?>).postValue(config)
            }

            else -> {
                ToastUtils.showShort(msg)
                val config = WrapperBean<TokenBean?>()
                config.message = msg
                config.status = code
                (viewModel.loginLiveData as MutableLiveData<Any?>).postValue(config)
            }
        }

    }

}
