package com.bytedance.mtesttools.nativead;

import android.util.Log;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;

/**
 * Logs one event of an ad slot under test, with the eCPM and network slot id of the ad that was
 * shown (both null when the SDK reports none).
 */
final class AdEventReporter {

    private static final String TAG = "TTMediationTool";

    private AdEventReporter() {
    }

    static void report(String event, String slotId, MediationAdEcpmInfo ecpmInfo, Object extra) {
        String ecpm = ecpmInfo != null ? ecpmInfo.getEcpm() : null;
        String adnSlotId = ecpmInfo != null ? ecpmInfo.getSlotId() : null;
        Log.i(TAG, String.format("event = %1$s slotId = %2$s ecpm = %3$s adnSlotId = %4$s extra = %5$s",
                event, slotId, ecpm, adnSlotId, extra));
    }
}
