/*
 * Settings object for the ad SDK: it hands over App.deviceId as the Android ID and answers false
 * to every device-data permission it overrides.
 */
package com.example.mhua360;

import com.bytedance.sdk.openadsdk.TTCustomController;

public final class AdCustomController extends TTCustomController {

    //由应用提供Android ID
    @Override
    public final String getAndroidId() {
        return App.deviceId;
    }

    @Override
    public final boolean isCanUseAndroidId() {
        return false;
    }

    //控制SDK是否能使用IMSI信息
    @Override
    public final boolean isCanUsePhoneState() {
        return false;
    }

    @Override
    public final boolean isCanUseWifiState() {
        return false;
    }
}
