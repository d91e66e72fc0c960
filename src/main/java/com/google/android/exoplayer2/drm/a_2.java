package com.google.android.exoplayer2.drm;

/**
 * A DRM session as its manager fails it: i records the error and where it came from (1 the media
 * DRM itself, 3 provisioning).
 */
public class a_2 {

    public volatile Exception error;
    public volatile int errorSource;

    public void i(Exception error, int errorSource) {
        this.error = error;
        this.errorSource = errorSource;
    }
}
