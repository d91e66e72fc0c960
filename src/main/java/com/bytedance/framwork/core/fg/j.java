package com.bytedance.framwork.core.fg;

/**
 * Upload settings of the monitor sender.
 */
public final class j {

    private j() {
    }

    /** How a request body is compressed before it is sent. */
    public enum a {
        GZIP,
        DEFLATER
    }
}
