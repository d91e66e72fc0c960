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

    /** Whether the main looper's messages are watched (for the session records). */
    public static boolean t;

    /** The process id, whose log lines reports carry. */
    public static int g() {
        return android.os.Process.myPid();
    }

    /** A new crash id: the crash time and type, then a random part. */
    public static String b(long time, CrashType type, boolean isNative, boolean isJava) {
        return time + "_" + type.name().toLowerCase(java.util.Locale.ROOT) + "_" + java.util.UUID.randomUUID();
    }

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
