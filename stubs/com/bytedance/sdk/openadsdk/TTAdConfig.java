/*
 * Stand-in for the Pangle ad SDK's TTAdConfig, written for this project: the builder takes the
 * settings the app passes; the stand-in reads none of them.
 */
package com.bytedance.sdk.openadsdk;

public final class TTAdConfig {

    private TTAdConfig() {
    }

    public static final class Builder {

        public Builder appId(String appId) {
            return this;
        }

        public Builder appName(String appName) {
            return this;
        }

        public Builder titleBarTheme(int theme) {
            return this;
        }

        public Builder allowShowNotify(boolean allow) {
            return this;
        }

        public Builder directDownloadNetworkType(int... networkTypes) {
            return this;
        }

        public Builder supportMultiProcess(boolean support) {
            return this;
        }

        public Builder customController(TTCustomController controller) {
            return this;
        }

        public TTAdConfig build() {
            return new TTAdConfig();
        }
    }
}
