/*
 * Stand-in for the Pangle ad SDK's TTCustomController, written for this project: the privacy
 * switches an app overrides; the stand-in reads no device data.
 */
package com.bytedance.sdk.openadsdk;

public abstract class TTCustomController {

    public String getAndroidId() {
        return null;
    }

    public boolean isCanUseAndroidId() {
        return true;
    }

    public boolean isCanUsePhoneState() {
        return true;
    }

    public boolean isCanUseWifiState() {
        return true;
    }
}
