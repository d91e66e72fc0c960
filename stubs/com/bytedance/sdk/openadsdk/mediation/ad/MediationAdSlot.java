/*
 * Stand-in for the ad SDK's mediation MediationAdSlot, written for this project: keeps the
 * native-to-banner listener that the stand-in's express ads use; the other settings are accepted
 * and ignored.
 */
package com.bytedance.sdk.openadsdk.mediation.ad;

public final class MediationAdSlot {

    private final MediationNativeToBannerListener nativeToBannerListener;

    private MediationAdSlot(Builder builder) {
        nativeToBannerListener = builder.nativeToBannerListener;
    }

    public MediationNativeToBannerListener getMediationNativeToBannerListener() {
        return nativeToBannerListener;
    }

    public static final class Builder {

        private MediationNativeToBannerListener nativeToBannerListener;

        public Builder setExtraObject(String key, Object value) {
            return this;
        }

        public Builder setMuted(boolean muted) {
            return this;
        }

        public Builder setVolume(float volume) {
            return this;
        }

        public Builder setBidNotify(boolean bidNotify) {
            return this;
        }

        public Builder setMediationNativeToBannerListener(MediationNativeToBannerListener listener) {
            nativeToBannerListener = listener;
            return this;
        }

        public MediationAdSlot build() {
            return new MediationAdSlot(this);
        }
    }
}
