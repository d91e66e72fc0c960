package com.example.mhua360.dialog

import android.content.DialogInterface
import event.RefreshEvent
import org.greenrobot.eventbus.EventBus

class DialogDismissListener(
    private val target: Any,
    // 0 for ad task dialog, else login dialog
    private val type: Int
) : DialogInterface.OnDismissListener {

    override fun onDismiss(dialog: DialogInterface?) {
        // target must match type: AdTaskDialog for 0, LoginDialog for any other value, or the cast
        // throws.
        when(type) {
            0 -> {
                // 如果是从应用市场返回后消失的则发送刷新事件
                if ((target as AdTaskDialog).marketVisited) {
                    EventBus.getDefault().post(RefreshEvent())
                }
            }
            else -> {
                EventBus.getDefault().unregister(target as LoginDialog)
                println("-------------------> unregister dialog")
            }
        }
    }
}
