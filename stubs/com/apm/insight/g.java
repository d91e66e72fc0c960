package com.apm.insight;

import android.content.Context;

/**
 * Stand-in for the APMInsight crash SDK's global state, written for this project. The field a is the
 * application context and stays null until the SDK is initialised; a() gives the SDK's settings.
 */
public final class g {

    /** The application context, or null before initialisation. */
    public static Context a;

    /** Where the SDK uploads. */
    public static final Urls g = new Urls();

    /** The app id the SDK reports under. */
    public static String aid = "";

    private static final g SETTINGS = new g();

    public static g a() {
        return SETTINGS;
    }

    /** The app id. */
    public String z() {
        return aid;
    }

    /**
     * The upload addresses. They are on the SDK's collecting host unless the collector.base setting
     * points them elsewhere (see upload.UploadHosts).
     */
    public static final class Urls {

        public static final String HOST = "https://crash-collect.example";

        public String getNativeCrashUploadUrl() {
            return upload.UploadHosts.resolve(HOST + "/upload/native_crash");
        }

        public String getJavaCrashUploadUrl() {
            return upload.UploadHosts.resolve(HOST + "/upload/java_crash");
        }

        public String getExceptionUploadUrl() {
            return upload.UploadHosts.resolve(HOST + "/upload/exception");
        }
    }
}
