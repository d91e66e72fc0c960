/*
 * Stand-in for the Pangle short-drama (DJX) SDK's DJXSdkConfig, written for this project: the
 * builder settings are not read; the config keeps the login router, which the placeholder drama's
 * "登录" calls.
 */
package com.bytedance.sdk.djx;

public final class DJXSdkConfig {

    IDJXRouter router;

    private DJXSdkConfig() {
    }

    public void setRouter(IDJXRouter router) {
        this.router = router;
    }

    public static final class Builder {

        public Builder debug(boolean debug) {
            return this;
        }

        public Builder newUser(boolean newUser) {
            return this;
        }

        public DJXSdkConfig build() {
            return new DJXSdkConfig();
        }
    }
}
