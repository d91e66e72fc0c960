package androidx.constraintlayout.helper.widget

import app.request.BaseRequest

/**
 * Runs on the UI thread after a request failed on the network (kind 3): reports it to the
 * request's listener.
 */
class NetworkErrorReport(private val request: BaseRequest, private val kind: Int) : Runnable {
    override fun run() {
        request.listener?.onError(-1, "网络连接失败")
    }
}
