package app.viewmodel

import androidx.lifecycle.MutableLiveData
import app.report.CrashReporter
import app.request.ResponseCallback2
import com.blankj.utilcode.util.s_2
import com.example.mhua360.bean.WrapperBean
import com.example.mhua360.vm.CartoonContentDetailToken
import com.example.mhua360.vm.CartoonSearchToken
import com.example.mhua360.vm.PreviewInfoToken
import com.google.gson.Gson

class CartoonCallback(val liveDataHolder: CrashReporter, val callbackType: Int) :
    ResponseCallback2 {
    override fun onSuccess(data: String) {
        when (callbackType) {
            0 -> {
                val contentDetail: WrapperBean<Any?> = Gson().fromJson(
                    data, CartoonContentDetailToken().type
                )


                (liveDataHolder.connection as MutableLiveData<Any?>).postValue(contentDetail)

            }
            1 -> {
                val previewInfo: WrapperBean<Any?> = Gson().fromJson(
                    data, PreviewInfoToken().type
                )



                (liveDataHolder.state as MutableLiveData<Any?>).postValue(previewInfo)
            }
            else -> {
                val cartoonSearch: WrapperBean<Any?> = Gson().fromJson(
                    data, CartoonSearchToken().type
                )



                (liveDataHolder.payload as MutableLiveData<Any?>).postValue(cartoonSearch)
            }


        }

    }

    override fun onError(code: Int, msg: String) {
        when (callbackType) {
            0 -> {

                s_2.a(msg)
                val contentDetail = WrapperBean<Any?>()
                contentDetail.message = msg
                contentDetail.status = code
                (liveDataHolder.connection as MutableLiveData<Any?>).postValue(contentDetail)
            }

            1 -> {

                s_2.a(msg)
                val previewInfo = WrapperBean<Any?>()
                previewInfo.message = msg
                previewInfo.status = code
                (liveDataHolder.state as MutableLiveData<Any?>).postValue(previewInfo)

            }
            else -> {
                s_2.a(msg)
                val cartoonSearch = WrapperBean<Any?>()
                cartoonSearch.message = msg
                cartoonSearch.status = code
                (liveDataHolder.payload as MutableLiveData<Any?>).postValue(cartoonSearch)
            }
        }
    }

}
