package render

import android.app.Activity
import android.widget.FrameLayout
import com.bytedance.mtesttools.model.TestSlotInfo
import com.bytedance.mtesttools.nativead.AdEventListener
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo

/**
 * Base of the test tool's ad renderers: loadAd requests the slot's ad and reports to the listener,
 * renderAd shows it in the container. The eCPM getters describe the ad that was shown.
 */
abstract class BaseAdRenderer {
    abstract val showEcpm2: MediationAdEcpmInfo?
    abstract val ecpmValue: String?
    abstract val showSlotId: String?
    abstract val codeId: String?

    abstract fun loadAd(activity: Activity, slotInfo: TestSlotInfo, listener: AdEventListener)

    abstract fun renderAd(container: FrameLayout, activity: Activity)
}
