/*
 * Wraps a Throwable as a version 1, type 7 monitor event named sdk_exception. fillParams stores
 * the message, or "unknown" when it is null, plus the full printed stack trace; the required keys
 * switch on whether the message is empty.
 */
package app.device

import android.text.TextUtils
import com.bytedance.bdtracker.l0
import com.bytedance.bdtracker.q2
import java.io.PrintWriter
import java.io.StringWriter
import org.json.JSONException
import org.json.JSONObject

class ExceptionEvent(@JvmField val throwable: Throwable) : MonitorEvent {


    override fun getType(): Int = 7

    override fun getVersion(): Any = 1

    override fun getCategory(): String = "data_statistics"
    override fun getEventName(): String = "sdk_exception"

    override fun toJson(): JSONObject = q2.a.a(this)

    override fun getExtraKeys(): List<String> = l0.b.d()

    @Throws(JSONException::class)
    override fun fillParams(params: JSONObject) {
        val sw = StringWriter()
        val pw = PrintWriter(sw)
        throwable.printStackTrace(pw)

        params.put("err_underlying_code", throwable.message ?: "unknown")
        params.put("err_message", sw.toString())
    }

    override fun getRequiredKeys(): List<String> {
        // TextUtils.isEmpty counts a null message as empty, so both cases take the other list.
        return if (TextUtils.isEmpty(throwable.message))
            l0.b.a()
        else
            listOf("metrics_category", "metrics_name", "err_underlying_code")
    }

}
