package androidx.constraintlayout.motion.widget

import app.request.BaseRequest
import com.example.mhua360.ad.RewardActivity
import kotlin.jvm.internal.Ref

/**
 * UI-thread steps chosen by kind. 5: shows the reward screen's countdown, and at "0" lets the user
 * go on. 6: the server's answer was not JSON; reports it to the request's listener with the status
 * read so far.
 */
class a_2(private val kind: Int, private val target: Any, private val extra: Any) : Runnable {
    override fun run() {
        when (kind) {
            5 -> {
                val activity = target as RewardActivity
                activity.binding.tvCountdown.text = "${extra}s"
                if (extra == "0") activity.binding.llNext.isEnabled = true
            }
            6 -> (target as BaseRequest).listener?.onError((extra as Ref.IntRef).element, "数据格式错误")
        }
    }
}
