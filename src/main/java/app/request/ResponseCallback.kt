/*
 * Handles the outcome of a queued call and passes it to the request's listener on the UI thread of
 * the Activity held in context. A reply whose JSON status is 200 goes to SuccessDispatcher. An
 * empty body or any other status goes to ErrorDispatcher with the code and message, while JSON
 * that fails to parse and transport failures go to other runnables. Nothing is delivered once that
 * Activity is finishing.
 */
package app.request

import android.app.Activity
import android.text.TextUtils
import java.io.IOException
import kotlin.jvm.internal.Ref
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import org.json.JSONObject

class ResponseCallback(request: JsonRequest) : Callback {
    private val request: BaseRequest = request

    override fun onFailure(call: Call, e: IOException) {
        e.printStackTrace()
        // context must be an Activity here, or the cast throws.
        if ((request.context as Activity).isFinishing) return
        if (request.listener != null) {
            (request.context as Activity).runOnUiThread(
                androidx.constraintlayout.helper.widget.NetworkErrorReport(request, 3)
            )
        }
    }

    override fun onResponse(call: Call, response: Response) {
        if ((request.context as Activity).isFinishing) return

        val result = Ref.ObjectRef<String?>()
        // string() can consume the body only once, so the text is kept in a Ref that the runnables
        // share.
        result.element = response.body()?.string()
        println(result.element)

        val code = Ref.IntRef()
        // -1 stays as the code when status is missing, so such a reply goes to the error path.
        code.element = -1
        val msg = Ref.ObjectRef<String>()
        msg.element = ""

        println("methodName-----" + request.methodName)
        println("----------------------------------------------------------------")

        if (TextUtils.isEmpty(result.element)) {
            (request.context as Activity).runOnUiThread(ErrorDispatcher(request, code, msg, 0))
            return
        }

        var payload: JSONObject
        try {
            payload = JSONObject(result.element)
        } catch (ex: Exception) {
            ex.printStackTrace()
            (request.context as Activity).runOnUiThread(
                androidx.constraintlayout.motion.widget.a_2(6, request, code)
            )
            return
        }

        if (!payload.isNull("status")) {
            code.element = payload.getInt("status")
        }

        // Example: {"status":200} sends the whole raw body to onSuccess, while
        // {"status":401,"message":"x"} reports 401 and "x".
        if (code.element == 200) {
            (request.context as Activity).runOnUiThread(SuccessDispatcher(request, result))
            return
        }

        if (!payload.isNull("message")) {
            msg.element = payload.getString("message")
        }
        (request.context as Activity).runOnUiThread(ErrorDispatcher(request, code, msg, 1))
    }
}
