package com.apm.insight.entity;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;

import com.apm.insight.g;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the APMInsight crash SDK's report header, written for this project. The JSON in a is
 * filled step by step: runtime, app, device and SDK parts, then the common parameters.
 */
public final class Header {

    public final JSONObject a = new JSONObject();

    /** A new header stamped with the current time. */
    public static Header a() {
        Header header = new Header();
        put(header.a, "timestamp", System.currentTimeMillis());
        return header;
    }

    /** The operating system the app runs on. */
    public static void addRuntimeHeader(JSONObject json) {
        put(json, "os", "Android");
        put(json, "os_version", Build.VERSION.RELEASE);
        put(json, "os_api", Build.VERSION.SDK_INT);
    }

    /** The common parameters: the app id. */
    public static void f(Header header) {
        put(header.a, "aid", g.aid);
    }

    /** The app: package name and version, when the SDK has a context. */
    public void h() {
        Context context = g.a;
        if (context == null) {
            return;
        }
        put(a, "package", context.getPackageName());
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            put(a, "app_version", info.versionName);
            put(a, "version_code", info.versionCode);
        } catch (Exception ignored) {
            // an app without package info reports no version
        }
    }

    /** The device. */
    public void j() {
        put(a, "device_brand", Build.BRAND);
        put(a, "device_manufacturer", Build.MANUFACTURER);
        put(a, "device_model", Build.MODEL);
    }

    /** The SDK. */
    public void k() {
        put(a, "sdk_version", "1.0.0");
    }

    private static void put(JSONObject json, String key, Object value) {
        try {
            json.put(key, value);
        } catch (JSONException ignored) {
            // keys are never null here
        }
    }
}
