package app.dispatch

import app.net.HttpHelper
import com.apm.insight.g
import org.json.JSONObject

/**
 * Sends one report to the crash reporter's server: kind 0 a Java crash, kind 1 a caught exception
 * (such as a crash the protector kept from ending the process).
 */
class UploadTask(private val report: JSONObject, private val kind: Int) : Runnable {
    override fun run() {
        val url = if (kind == 0) g.g.getJavaCrashUploadUrl() else g.g.getExceptionUploadUrl()
        HttpHelper.request(url, hashMapOf("Content-Type" to "application/json; charset=utf-8"),
            report.toString().toByteArray(Charsets.UTF_8))
    }
}
