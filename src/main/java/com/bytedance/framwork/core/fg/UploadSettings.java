package com.bytedance.framwork.core.fg;

/**
 * Upload settings of the monitor sender.
 */
public final class UploadSettings {

    private UploadSettings() {
    }

    /** How a request body is compressed before it is sent. */
    public enum CompressType {
        GZIP,
        DEFLATER
    }
}
