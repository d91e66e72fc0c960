package com.apm.insight;

/**
 * Stand-in for the APMInsight crash SDK's entry class, written for this project. Uploads stop for
 * the rest of the process once the SDK's stop task has run (it sets app.runtime.UploadSwitch.stopped).
 */
public final class Npth {

    private Npth() {
    }

    public static boolean isStopUpload() {
        return app.runtime.UploadSwitch.stopped;
    }
}
