/*
 * Stand-in for the Pangle ad SDK's TTAdConfig, written for this project: the builder takes the
 * settings the app passes; the stand-in keeps only the app id (the debug tools show it).
 */
package com.bytedance.sdk.openadsdk;

public final class TTAdConfig {

    private final String appId;

    private TTAdConfig(String appId) {
        this.appId = appId;
    }

    public String getAppId() {
        return appId;
    }

    public static final class Builder {

        private String appId;

        public Builder appId(String appId) {
            this.appId = appId;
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
            return new TTAdConfig(appId);
        }
    }
}
