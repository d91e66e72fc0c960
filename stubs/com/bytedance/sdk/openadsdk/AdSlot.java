/*
 * Stand-in for the Pangle ad SDK's AdSlot, written for this project: keeps the ad count and the
 * express view size (dp) that the stand-in's placeholder ads use, and the user a reward video is
 * for; other settings are accepted and ignored.
 */
package com.bytedance.sdk.openadsdk;

public final class AdSlot {

    final int adCount;
    final float expressViewWidth;
    final float expressViewHeight;
    final String userId;

    private AdSlot(Builder builder) {
        adCount = builder.adCount;
        expressViewWidth = builder.expressViewWidth;
        expressViewHeight = builder.expressViewHeight;
        userId = builder.userId;
    }

    public static final class Builder {

        private int adCount = 1;
        private float expressViewWidth;
        private float expressViewHeight;
        private String userId;

        public Builder setCodeId(String codeId) {
            return this;
        }

        public Builder setAdCount(int adCount) {
            this.adCount = adCount;
            return this;
        }

        public Builder setExpressViewAcceptedSize(float width, float height) {
            expressViewWidth = width;
            expressViewHeight = height;
            return this;
        }

        public Builder setImageAcceptedSize(int width, int height) {
            return this;
        }

        public Builder setOrientation(int orientation) {
            return this;
        }

        public Builder setUserID(String userId) {
            this.userId = userId;
            return this;
        }

        public AdSlot build() {
            return new AdSlot(this);
        }
    }
}
