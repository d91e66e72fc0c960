package androidx.constraintlayout.motion.widget

import app.request.BaseRequest
import kotlin.jvm.internal.Ref

/**
 * UI-thread steps chosen by kind. 6: the server's answer was not JSON; reports it to the
 * request's listener with the status read so far.
 */
class a_2(private val kind: Int, private val target: Any, private val extra: Any) : Runnable {
    override fun run() {
        when (kind) {
            6 -> (target as BaseRequest).listener?.onError((extra as Ref.IntRef).element, "数据格式错误")
        }
    }
}
