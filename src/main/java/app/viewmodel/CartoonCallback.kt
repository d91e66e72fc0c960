/*
 * Turns a network reply or error into a LiveData update on a CrashReporter holder, and
 * callbackType picks the target. 0 posts detail data to connection, 1 posts preview data to state,
 * and any other value posts search data to payload. Success and failure post to the same LiveData,
 * so observers get a WrapperBean either way and tell the cases apart by status and message.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import app.report.CrashReporter
import com.blankj.utilcode.util.ToastUtils
import com.bytedance.tools.callback.Callback2
import com.example.mhua360.bean.WrapperBean
import com.example.mhua360.vm.CartoonDetailTypeToken
import com.example.mhua360.vm.CartoonSearchTypeToken
import com.example.mhua360.vm.PreviewInfoTypeToken
import com.google.gson.Gson

class CartoonCallback(val liveDataHolder: CrashReporter, val callbackType: Int) :
    Callback2 {
    override fun onSuccess(data: String) {
        when (callbackType) {
            0 -> {
                // A new Gson parses against the type token's generic type, and malformed JSON
                // makes fromJson throw out of onSuccess before anything is posted.
                val contentDetail: WrapperBean<Any?> = Gson().fromJson(
                    data, CartoonDetailTypeToken().type
                )


                (liveDataHolder.connection as MutableLiveData<Any?>).postValue(contentDetail)

            }
            1 -> {
                val previewInfo: WrapperBean<Any?> = Gson().fromJson(
                    data, PreviewInfoTypeToken().type
                )



                (liveDataHolder.state as MutableLiveData<Any?>).postValue(previewInfo)
            }
            else -> {
                val cartoonSearch: WrapperBean<Any?> = Gson().fromJson(
                    data, CartoonSearchTypeToken().type
                )



                (liveDataHolder.payload as MutableLiveData<Any?>).postValue(cartoonSearch)
            }


        }

    }

    override fun onError(code: Int, msg: String) {
        when (callbackType) {
            0 -> {

                ToastUtils.showShort(msg)
                // postValue may be called off the main thread, and if several values are posted
                // before it runs, observers see only the last.
                val contentDetail = WrapperBean<Any?>()
                contentDetail.message = msg
                contentDetail.status = code
                (liveDataHolder.connection as MutableLiveData<Any?>).postValue(contentDetail)
            }

            1 -> {

                ToastUtils.showShort(msg)
                val previewInfo = WrapperBean<Any?>()
                previewInfo.message = msg
                previewInfo.status = code
                (liveDataHolder.state as MutableLiveData<Any?>).postValue(previewInfo)

            }
            else -> {
                ToastUtils.showShort(msg)
                val cartoonSearch = WrapperBean<Any?>()
                cartoonSearch.message = msg
                cartoonSearch.status = code
                (liveDataHolder.payload as MutableLiveData<Any?>).postValue(cartoonSearch)
            }
        }
    }

}
