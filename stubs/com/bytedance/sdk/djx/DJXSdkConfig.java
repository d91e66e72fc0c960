/*
 * Stand-in for the Pangle short-drama (DJX) SDK's DJXSdkConfig, written for this project: the
 * builder settings are not read; the config keeps the login router (the stand-in never needs a
 * login, so it never calls it).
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
