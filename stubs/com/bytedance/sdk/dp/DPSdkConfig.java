/*
 * Stand-in for the Pangle content (DP) SDK's DPSdkConfig, written for this project: the builder,
 * luck config and privacy controller the app passes; the stand-in reads none of them.
 */
package com.bytedance.sdk.dp;

import android.app.Application;

public final class DPSdkConfig {

    private DPSdkConfig() {
    }

    public void setPrivacyController(IDPPrivacyController controller) {
        // the stand-in reads no device data, so it never asks the controller
    }

    public static final class Builder {

        public Builder debug(boolean debug) {
            return this;
        }

        public Builder disableABTest(boolean disable) {
            return this;
        }

        public Builder newUser(boolean newUser) {
            return this;
        }

        public Builder aliveSeconds(int seconds) {
            return this;
        }

        public Builder luckConfig(LuckConfig config) {
            return this;
        }

        public DPSdkConfig build() {
            return new DPSdkConfig();
        }
    }

    public static final class LuckConfig {

        public LuckConfig application(Application application) {
            return this;
        }

        public LuckConfig enableLuck(boolean enable) {
            return this;
        }
    }
}
