package presenter

import app.request.ApiConstants
import app.request.JsonRequest
import app.util.MultiServiceAdapter
import com.example.mhua360.base.BaseActivity

/**
 * Tasks of the "remove ads" dialog that need the server.
 */
class AdTaskPresenter(val activity: BaseActivity) {

    /** Tells the server that the user went to rate the app in the market. */
    fun giveCommend() {
        val request = JsonRequest(activity)
        request.methodName = ApiConstants.GIVE_COMMEND
        // Mode 0 stores the config with review = true on success and toasts the message on error.
        request.listener = MultiServiceAdapter(0)
        request.send()
    }
}
