package presenter

import app.request.ApiConstants
import app.request.JsonRequest
import com.blankj.utilcode.util.ToastUtils
import com.bytedance.tools.callback.Callback2
import com.example.mhua360.base.BaseActivity

/**
 * Tasks of the "remove ads" dialog that need the server.
 */
class AdTaskPresenter(val activity: BaseActivity) {

    /** Tells the server that the user went to rate the app in the market. */
    fun giveCommend() {
        val request = JsonRequest(activity)
        request.methodName = ApiConstants.GIVE_COMMEND
        request.listener = object : Callback2 {
            override fun onSuccess(result: String) {}
            override fun onError(errorCode: Int, errorMsg: String) {
                ToastUtils.showShort(errorMsg)
            }
        }
        request.send()
    }
}
