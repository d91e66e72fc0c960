/*
 * Delivers JSON replies and errors to an owner held as Any, chosen by callbackType: 0 a
 * HomeViewModel, 1 a VideoListViewModel, and any other value a VideoPlayerLoader. Each success
 * parses with the matching type token and posts to the owner's liveData. Each failure shows a
 * toast and posts a WrapperBean with the code and message instead.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ToastUtils
import com.bytedance.tools.callback.Callback2
import viewmodel.VideoListViewModel
import com.example.mhua360.bean.WrapperBean
import com.example.mhua360.vm.HomeListTypeToken
import com.example.mhua360.vm.VideoSearchTypeToken
import com.example.mhua360.vm.VideoModelTypeToken
import com.google.common.reflect.HomeViewModel
import com.google.gson.Gson

class ViewModelCallback(val target: Any, val callbackType: Int) : Callback2 {
    override fun onSuccess(data: String) {


        // The target must match the type, since a mismatch such as type 1 with a HomeViewModel
        // throws ClassCastException when the reply arrives.
        when (callbackType) {
            0 -> {
                val config: WrapperBean<Any?> = Gson().fromJson(
                    data, HomeListTypeToken().type
                )

                ((target as HomeViewModel).liveData as MutableLiveData<Any?>).postValue(config)
            }
            1 -> {
                // Types 1 and above parse as Any?, so their observers may receive that value on
                // success or a WrapperBean on failure.
                val config: Any? = Gson().fromJson(
                    data, VideoSearchTypeToken().type
                )

                ((target as VideoListViewModel).liveData as MutableLiveData<Any?>).postValue(config)
            }
            else -> {
                val config: Any? = Gson().fromJson(
                    data, VideoModelTypeToken().type
                )

                (target as VideoPlayerLoader).liveData.postValue(config)

            }
        }
    }

    override fun onError(code: Int, msg: String) {
        when (callbackType) {
            0 -> {
                ToastUtils.showShort(msg)
                val config = WrapperBean<Any?>()
                config.message = msg
                config.status = code
                ((target as HomeViewModel).liveData as MutableLiveData<Any?>).postValue(config)
            }
            1 -> {
                ToastUtils.showShort(msg)
                val config = WrapperBean<Any?>()
                config.message = msg
                config.status = code
                ((target as VideoListViewModel).liveData as MutableLiveData<Any?>).postValue(config)
            }
            else -> {
                ToastUtils.showShort(msg)
                val config = WrapperBean<Any?>()
                config.message = msg
                config.status = code
                (target as VideoPlayerLoader).liveData.postValue(config)
            }
        }

    }
}
