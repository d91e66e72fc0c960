/*
 * Answers the drama SDK's unlock flow without asking the user. When a flow starts, it confirms
 * right away with a DJXDramaUnlockInfo for the drama's id using METHOD_AD, then logs the start
 * under the DEMO_ tag. Custom ad display is left to the interface's default, and flow end is only
 * logged.
 */
package app.unlock

import android.util.Log
import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaUnlockListener
import com.bytedance.sdk.djx.model.DJXDrama
import com.bytedance.sdk.djx.model.DJXDramaUnlockInfo
import com.bytedance.sdk.djx.model.DJXDramaUnlockMethod

class UnlockLogger : IDJXDramaUnlockListener {
    override fun showCustomAd(
        model: DJXDrama,
        customCallback: IDJXDramaUnlockListener.CustomAdCallback
    ) {
        super.showCustomAd(model, customCallback)
    }

    override fun unlockFlowStart(
        drama: DJXDrama,
        callback: IDJXDramaUnlockListener.UnlockCallback,
        map: MutableMap<Any?, Any?>?
    ) {
        // onConfirm is called before the log line, so the SDK goes ahead before anything is
        // written.
        callback.onConfirm(
            DJXDramaUnlockInfo(
                drama.id,
                2,
                DJXDramaUnlockMethod.METHOD_AD,
                false
            )
        )
        Log.d("DEMO_", "unlockFlowStart: $drama")
    }

    override fun unlockFlowEnd(
        drama: DJXDrama,
        error: IDJXDramaUnlockListener.UnlockErrorStatus,
        map: MutableMap<Any?, Any?>?
    ) {
        // The error status is not checked here; only the drama is logged.
        Log.d("DEMO_", "unlockFlowEnd: $drama")
    }
}
