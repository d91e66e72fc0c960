package com.bytedance.app.login

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.request.ApiConstants
import app.request.JsonRequest
import app.viewmodel.LoginCallback
import com.example.mhua360.bean.WrapperBean

/**
 * Holds the answers of the sign-in, user, sign-out, config and ad-switch requests; LoginCallback
 * posts each one to its LiveData.
 */
class LoginViewModel(val context: Context) {
    val loginLiveData = MutableLiveData<Any>()
    val userInfoLiveData = MutableLiveData<Any>()
    val quitLiveData = MutableLiveData<Any>()
    val logoutLiveData = MutableLiveData<Any>()
    val versionLiveData = MutableLiveData<WrapperBean<Any?>>()
    val initLiveData = MutableLiveData<Boolean>()

    /**
     * Asks the server whether ads are on; the answer lands in initLiveData.
     */
    fun loadKeyInfo() {
        val request = JsonRequest(context)
        request.method = "get"
        request.methodName = ApiConstants.GLOBAL_OPEN_AD
        request.listener = LoginCallback(this, 2)
        request.send()
    }
}
