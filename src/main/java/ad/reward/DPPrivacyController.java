/*
 * Answers the DP SDK's privacy queries. Teenager mode comes from DPHolder's static flag and the
 * Android ID from App.deviceId. Every other device-identifier permission is refused, and IMEI and
 * IMSI are null.
 */
package ad.reward;

import com.bytedance.sdk.dp.IDPPrivacyController;
import com.example.mhua360.App;

public final class DPPrivacyController extends IDPPrivacyController {

    @Override
    public final boolean isTeenagerMode() {
        // The flag is read on each call, so a later change to DPHolder.teenagerMode shows up in
        // later queries.
        return DPHolder.teenagerMode;
    }

    @Override
    public final String getAndroidId() { return App.deviceId; }

    @Override
    public final boolean isCanUsePhoneState() { return false; }

    @Override
    public final boolean isCanUseAndroidId() { return false; }

    @Override
    public final String getImei() { return null; }

    @Override
    public final String getImsi() {
        return null;
    }

    @Override
    public final boolean isCanUseMac() {
        return false;
    }

    @Override
    public final boolean isCanUseOperatorInfo() {
        return false;
    }

    @Override
    public final boolean isCanUseOAID() {
        return false;
    }

    @Override
    public final boolean isCanUseGAID() {
        return false;
    }

    @Override
    public final boolean isCanUseICCID() {
        return false;
    }

    @Override
    public final boolean isCanUseSerialNumber() {
        return false;
    }
}
