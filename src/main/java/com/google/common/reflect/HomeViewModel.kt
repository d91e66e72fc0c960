package com.google.common.reflect

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.request.ApiConstants
import app.request.JsonRequest
import app.viewmodel.ViewModelCallback
import com.example.mhua360.bean.HomeListBean
import com.example.mhua360.bean.WrapperBean

/**
 * The comic home page's view model (kind 13): liveData holds the latest home list answer.
 */
class HomeViewModel(val context: Context, val kind: Int) {
    val liveData = MutableLiveData<WrapperBean<HomeListBean>>()

    /** Requests the home list: categories, reading history, the first page and the boutique list. */
    fun reload() {
        val request = JsonRequest(context)
        request.methodName = ApiConstants.HOME_LIST
        request.listener = ViewModelCallback(this, 0)
        request.send()
    }
}
