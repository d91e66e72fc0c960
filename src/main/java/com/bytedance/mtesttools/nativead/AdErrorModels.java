package com.bytedance.mtesttools.nativead;

/**
 * Error values that the test tool's ad callbacks carry.
 */
public final class AdErrorModels {

    private AdErrorModels() {
    }

    /**
     * Code and message of a failed load or render. An error made from a code alone has no message.
     */
    public static final class AdErrorInfo {
        public final int code;
        public final String message;

        public AdErrorInfo(int code, String message) {
            this.code = code;
            this.message = message;
        }

        public AdErrorInfo(int code) {
            this(code, null);
        }
    }
}
