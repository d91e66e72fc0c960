package app.viewmodel

import androidx.lifecycle.MutableLiveData
import app.request.ResponseCallback2
import app.shared.VideoListViewModel
import com.blankj.utilcode.util.s_2
import com.example.mhua360.bean.WrapperBean
import com.example.mhua360.vm.HomeListToken
import com.example.mhua360.vm.VideoListSearchToken
import com.example.mhua360.vm.VideoPlayerToken
import com.google.common.reflect.n_2
import com.google.gson.Gson

class ViewModelCallback(val target: Any, val callbackType: Int) : ResponseCallback2 {
    override fun onSuccess(data: String) {


        when (callbackType) {
            0 -> {
                val config: WrapperBean<Any?> = Gson().fromJson(
                    data, HomeListToken().type
                )

                ((target as n_2).b_3 as MutableLiveData<Any?>).postValue(config)
            }
            1 -> {
                val config: Any? = Gson().fromJson(
                    data, VideoListSearchToken().type
                )

                ((target as VideoListViewModel).searchResult as MutableLiveData<Any?>).postValue(config)
            }
            else -> {
                val config: Any? = Gson().fromJson(
                    data, VideoPlayerToken().type
                )

                (target as VideoPlayerLoader).liveData.postValue(config)

            }
        }
    }

    override fun onError(code: Int, msg: String) {
        when (callbackType) {
            0 -> {
                s_2.a(msg)
                val config = WrapperBean<Any?>()
                config.message = msg
                config.status = code
                ((target as n_2).b_3 as MutableLiveData<Any?>).postValue(config)
            }
            1 -> {
                s_2.a(msg)
                val config = WrapperBean<Any?>()
                config.message = msg
                config.status = code
                ((target as VideoListViewModel).searchResult as MutableLiveData<Any?>).postValue(config)
            }
            else -> {
                s_2.a(msg)
                val config = WrapperBean<Any?>()
                config.message = msg
                config.status = code
                (target as VideoPlayerLoader).liveData.postValue(config)
            }
        }

    }
}
