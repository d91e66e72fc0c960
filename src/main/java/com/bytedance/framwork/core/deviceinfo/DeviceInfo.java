/*
 * Collects device, ROM, network, display, locale, memory and app-signing facts through static
 * helpers, and writes them into a caller's JSONObject under fixed keys. putDeviceInfo and
 * putNetworkInfo are the two fillers. putDeviceInfo calls getRomVersion, getCpuAbi and
 * getSignatureSha1, which cache their results in the static fields below. getRomVersion reads
 * vendor properties through getSystemProperty, which caches its reflective handle the same way.
 */
package com.bytedance.framwork.core.deviceinfo;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.security.MessageDigest;
import java.util.Locale;
import java.util.TimeZone;

import app.util.CommonUtils;

import kotlinx.coroutines.x_2;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class DeviceInfo {

    /**
     * Reflective handle to SystemProperties.get, looked up on the first getSystemProperty call and
     * reused afterwards.
     */
    public static Method systemPropertiesGet;
    public static String cpuAbi;
    /**
     * -1 marks "not read yet" and stays -1 if the runtime query fails.
     */
    public static long maxMemory = -1L;
    public static String buildTag;
    /**
     * Set only when getRomVersion falls back to Build.DISPLAY; once set, later calls return the
     * cached romVersion instead of probing again.
     */
    public static boolean romFallback;
    public static String romVersion;
    /**
     * Colon-separated SHA-1 of the signing certificate; empty means it has not been computed yet.
     */
    public static String signatureHash = "";
    /**
     * Sticky: once the vendor build class has loaded, this stays true for the life of the process.
     */
    public static boolean miuiDetected;


    /**
     * Probes vendor ROM markers in a fixed order and builds a version string from system
     * properties and Build fields; the first match wins, so the order of checks decides which
     * prefix a device gets.
     */
    public static String getRomVersion() {
        if (romFallback && !TextUtils.isEmpty(romVersion)) {
            return romVersion;
        }
        // The vendor build class is looked up by name; if it loads, the branch is taken, otherwise
        // the earlier sticky flag decides.
        boolean isMiui = true;
        try {
            Class.forName("miui.os.Build");
            miuiDetected = true;
        } catch (Exception e) {
            isMiui = miuiDetected;
        }

        String version = "";
        if (isMiui) {
            try {
                Class.forName("miui.os.Build");
                miuiDetected = true;
            } catch (Exception ignored) {
                if (!miuiDetected) {
                    romVersion = version;
                    return version;
                }
            }

            // Joins a prefix, the UI version property and Build.VERSION.INCREMENTAL with
            // underscores, so property V12 and incremental 21.1.1 end the string as _V12_21.1.1.
            return romVersion = version = "miui_" + getSystemProperty("ro.miui.ui.version.name") + "_" + Build.VERSION.INCREMENTAL;

        } else if (!Build.DISPLAY.contains("Flyme") && !"flyme".equals(Build.USER)) {
            // Reached when neither Build.DISPLAY nor Build.USER carries the marker tested in the
            // condition above.
            String manufacturer = Build.MANUFACTURER;
            // The manufacturer match ignores case; a match joins the ROM property and
            // Build.DISPLAY with an underscore.
            if (!TextUtils.isEmpty(manufacturer) && androidx.fragment.app.StringHelpers.containsIgnoreCase(manufacturer, "oppo")) {
                if (!TextUtils.isEmpty(manufacturer) && androidx.fragment.app.StringHelpers.containsIgnoreCase(manufacturer, "oppo")) {
                    return romVersion = version = "coloros_" + getSystemProperty("ro.build.version.opporom") + "_" + Build.DISPLAY;
                }

            } else {
                // The checks below run in order and each returns as soon as it matches: a marker
                // in this property, then a vendor display id, then a marker in Build.DISPLAY, then
                // a match on manufacturer plus brand.
                String emui = getSystemProperty("ro.build.version.emui");
                String displayId = "";
                if (emui != null && androidx.fragment.app.StringHelpers.containsIgnoreCase(emui, "emotionui")) {
                    displayId = CommonUtils.concatThree(emui, "_", Build.DISPLAY);
                }

                if (!TextUtils.isEmpty(displayId)) {
                    return romVersion = version = displayId;
                }

                displayId = getSystemProperty("ro.vivo.os.build.display.id");
                if (!TextUtils.isEmpty(displayId) && androidx.fragment.app.StringHelpers.containsIgnoreCase(displayId, "funtouch")) {
                    // The display id property is read twice, once for the test and once for the
                    // result, which appends the product version after an underscore.
                    return romVersion = version = getSystemProperty("ro.vivo.os.build.display.id") + "_" + getSystemProperty("ro.vivo.product.version");
                }

                if (!TextUtils.isEmpty(Build.DISPLAY) && androidx.fragment.app.StringHelpers.containsIgnoreCase(Build.DISPLAY, "amigo")) {
                    return romVersion = version = CommonUtils.newBuilderPair(Build.DISPLAY, "_").append(getSystemProperty("ro.gn.sv.version")).toString();
                }

                String test = CommonUtils.newBuilder(Build.MANUFACTURER).append(Build.BRAND).toString();
                if (!TextUtils.isEmpty(test)) {
                    // Lower-casing with Locale.US keeps the substring match independent of the
                    // device locale.
                    test = test.toLowerCase(Locale.US);
                    if (test.contains("360") || test.contains("qiku")) {
                        // This branch caches and returns directly and leaves romFallback
                        // untouched.
                        romVersion = getSystemProperty("ro.build.uiversion") + "_" + Build.DISPLAY;
                        return romVersion;
                    }
                }
                // Unlike the branches above, this one does not return, so an empty result falls
                // through to the Build.DISPLAY fallback below.
                if (!TextUtils.isEmpty(getSystemProperty("ro.letv.release.version"))) {
                     version = "eui_" + getSystemProperty("ro.letv.release.version") + "_" + Build.DISPLAY;
                }
                if (TextUtils.isEmpty(version)) {
                    // Marks the cache as reusable for the early return at the top of the method.
                    romFallback = true;
                    version = Build.DISPLAY;
                }
            }
        } else {// Flyme 系统
            // Only a display string containing the marker, in any case, is kept; a match on
            // Build.USER alone leaves the result empty.
            if (androidx.fragment.app.StringHelpers.containsIgnoreCase(Build.DISPLAY, "flyme")) {
                version = Build.DISPLAY;
            }
        }

        // Every path that reaches this point stores its result, including an empty string.
        romVersion = version;
        return version;
    }

    /**
     * Hashes the first signing certificate with SHA-1 and formats it as upper-case hex pairs
     * joined by colons; returns null if the lookup or hashing throws, which leaves the cache empty
     * so the next call tries again.
     */
    public static String getSignatureSha1(Context context) {
        try {
            if (!TextUtils.isEmpty(signatureHash)) {
                return signatureHash;
            }
            PackageInfo pis = context.getPackageManager().getPackageInfo(
                    context.getPackageName(), PackageManager.GET_SIGNATURES);
            byte[] cert = pis.signatures[0].toByteArray();
            byte[] publicKey = MessageDigest.getInstance("SHA1").digest(cert);
            StringBuffer hexString = new StringBuffer();
            for (int i = 0; i < publicKey.length; i++) {
                // Masking with 0xFF maps negative bytes to 0-255, and single digits are
                // zero-padded, so bytes 0x0A and 0xF3 become 0A:F3.
                String appendString = Integer.toHexString(0xFF & publicKey[i])
                        .toUpperCase(Locale.US);
                if (appendString.length() == 1)
                    hexString.append("0");
                hexString.append(appendString);
                hexString.append(":");
            }
            String result = hexString.toString();
            // Drops the colon appended after the last byte.
            signatureHash = result.substring(0, result.length() - 1);
            return signatureHash;
        } catch (android.content.pm.PackageManager.NameNotFoundException ex) {
            ex.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Tries reflection first and returns its value if it is non-empty; otherwise runs the getprop
     * command and returns the first output line, which is null if the command prints nothing and
     * empty if it cannot run.
     */
    public static String getSystemProperty(String propName) {
        String line = "";
        String res = "";
        int lenRead = 1024;
        BufferedReader input = null;

        try {
            if (systemPropertiesGet == null)
                systemPropertiesGet = Class.forName("android.os.SystemProperties").getMethod("get", String.class);
            res = (String) systemPropertiesGet.invoke(null, propName);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (!TextUtils.isEmpty(res)) {
            return res;
        }

        // 反射取不到时回退到 getprop 命令
        try {
            Process process = Runtime.getRuntime().exec("getprop "
                    + propName);
            input = new BufferedReader(
                    new InputStreamReader(process.getInputStream()),
                    lenRead);
            line = input.readLine();
            // Only the first line is needed, so the process is destroyed right after reading it.
            process.destroy();
        } catch (Throwable ignored) {

        } finally {
            if (input != null) {
                try {
                    input.close();
                } catch (Throwable ignored) {

                }
            }
        }
        return line;
    }

    /**
     * Writes the connection type under access and, when the telephony service exists, the carrier
     * name and MCC+MNC code; empty telephony values are skipped.
     */
    public static void putNetworkInfo(Context context, JSONObject json) {
        try {
            NetworkType nt = NetworkUtils.getNetworkType(context);
            String type = "";
            try {
                // A type outside the listed cases, or a null type that throws in the switch,
                // leaves access as an empty string.
                switch (nt) {
                    case WIFI:
                        type = "wifi";
                        break;
                    case MOBILE_2G:
                        type = "2g";
                        break;
                    case MOBILE_3G:
                        type = "3g";
                        break;
                    case MOBILE_4G:
                        type = "4g";
                        break;
                    case MOBILE:
                        type = "mobile";
                        break;

                }
            } catch (Exception ignored) {

            }
            json.put("access", type);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            TelephonyManager telephonyManager = (TelephonyManager) context.getApplicationContext().getSystemService(Context.TELEPHONY_SERVICE);
            if (telephonyManager != null) {
                String carrier = telephonyManager.getNetworkOperatorName();
                if (!TextUtils.isEmpty(carrier)) {
                    json.put("carrier", carrier);
                }
                String mcc_mnc = telephonyManager.getNetworkOperator();
                if (!TextUtils.isEmpty(mcc_mnc)) {
                    json.put("mcc_mnc", mcc_mnc);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Joins all supported ABIs with a comma and a space, so arm64-v8a and armeabi-v7a give
     * "arm64-v8a, armeabi-v7a". With none listed it uses Build.CPU_ABI. An empty result or an
     * exception yields unknown, and the result is cached.
     */
    public static String getCpuAbi() {
        if (cpuAbi == null) {
            try {
                StringBuilder abi = new StringBuilder();
                if (Build.SUPPORTED_ABIS.length > 0) {
                    for (int i = 0; i < Build.SUPPORTED_ABIS.length; i++) {
                        abi.append(Build.SUPPORTED_ABIS[i]);

                        if (i != Build.SUPPORTED_ABIS.length - 1) {
                            abi.append(", ");
                        }
                    }
                } else {
                    abi = new StringBuilder(Build.CPU_ABI);
                }
                if (TextUtils.isEmpty(abi.toString())) {
                    cpuAbi = "unknown";
                } else {
                    cpuAbi = abi.toString();
                }
            } catch (Exception e) {
                cpuAbi = "unknown";
            }
        }
        return cpuAbi;
    }

    /**
     * Returns at once when json is null. Each group of keys has its own try, so a failure drops
     * only that group.
     */
    public static void putDeviceInfo(Context context, JSONObject json) {
        if (json == null) {
            return;
        }
        StringBuilder sb = new StringBuilder();
        try {

            // rom
            sb.append(Build.VERSION.INCREMENTAL);
            // rom is written only when the incremental build string is non-empty.
            if (sb.length() > 0) {
                json.put("rom", sb.toString());
            }
            json.put("rom_version", getRomVersion());
        } catch (Throwable ignored) {
        }
        try {
            String cpuModel = x_2.j();
            // An empty or null model is stored as an empty string rather than left out.
            if (TextUtils.isEmpty(cpuModel)) {
                cpuModel = "";
            }
            json.put("cpu_model", cpuModel);
        } catch (Throwable ignored) {
        }
        try {
            DisplayMetrics dm = context.getApplicationContext().getResources()
                    .getDisplayMetrics();
            int dpi = dm.densityDpi;

            String density = "mdpi";
            // Only 120, 240 and 320 dpi get their own labels; any other density, such as 160 or
            // 480, is reported as mdpi.
            switch (dpi) {
                case DisplayMetrics.DENSITY_LOW:
                    density = "ldpi";
                    break;
                case DisplayMetrics.DENSITY_HIGH:
                    density = "hdpi";
                    break;
                case 320:
                    density = "xhdpi";
                default:
                    break;
            }
            json.put("density_dpi", dpi);
            json.put("display_density", density);
            // Height comes first, so a 1080 by 2340 portrait screen gives 2340x1080.
            json.put("resolution", dm.heightPixels + "x" + dm.widthPixels);
        } catch (Exception ignored) {
        }
        try {
            String language = context.getApplicationContext().getResources()
                    .getConfiguration().locale.getLanguage();
            if (!TextUtils.isEmpty(language)) {
                json.put("language", language);
            }
            String region =  Locale.getDefault().getCountry();
            if (!TextUtils.isEmpty(region)) {
                json.put("region", region);
            }

            // Divides the raw offset in milliseconds by 3600000, which truncates toward zero and
            // ignores daylight saving, so +5:30 (19800000 ms) gives 5; the result is then clamped
            // to -12..12.
            int timezone = (TimeZone.getDefault().getRawOffset()) / 3600000;
            if (timezone < -12) {
                timezone = -12;
            }
            if (timezone > 12) {
                timezone = 12;
            }
            json.put("timezone", timezone);
        } catch (Exception ignored) {
        }

        try {
            // Read once and cached; if the read fails, maxMemory stays -1, and -1 / 1024 stores 0.
            if (maxMemory == -1L) {
                try {
                    maxMemory = Runtime.getRuntime().maxMemory();
                } catch (Exception ignored) {
                }
            }
            // Stored in KiB, so 268435456 bytes gives 262144.
            json.put("max_memory", maxMemory / 1024L);
        } catch (Exception ignored) {
        }

        try {
            // When getSignatureSha1 returns null, JSONObject.put removes the identifier key
            // instead of storing a value.
            json.put("identifier", getSignatureSha1(context));
        } catch (Exception ignored) {
        }
        try {
            json.put("os", "Android");
            String osVersion = Build.VERSION.RELEASE;
            // A release string without a dot gets .0 appended, so 11 becomes 11.0.
            if (!osVersion.contains(".")) {
                osVersion += ".0";
            }
            json.put("os_version", osVersion);
            json.put("os_api", Build.VERSION.SDK_INT);
            String deviceModel = Build.MODEL;
            String deviceBrand = Build.BRAND;
            if (deviceModel == null) {
                deviceModel = deviceBrand;
            } else {
                // The brand is prefixed only when the model does not already contain it
                // (case-sensitive): brand acme with model X1 gives "acme X1", while model "acme
                // X1" stays as it is.
                if (deviceBrand != null && !deviceModel.contains(deviceBrand)) {
                    deviceModel = deviceBrand + " " + deviceModel;
                }
            }
            json.put("device_model", deviceModel);
            json.put("device_brand", deviceBrand);
            json.put("device_manufacturer", Build.MANUFACTURER);
            json.put("cpu_abi", getCpuAbi());

            String pkg = context.getPackageName();
            json.put("package", pkg);
            // If this lookup throws, keys written earlier in this block stay in json and only
            // display_name is lost.
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(
                    pkg, 0);

            ApplicationInfo aInfo = packageInfo.applicationInfo;
            if (aInfo != null) {
                int res = aInfo.labelRes;
                // Only a positive label resource id is resolved; with labelRes 0, no display_name
                // is written.
                if (res > 0) {
                    String appName = context.getString(res);
                    json.put("display_name", appName);
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }

    }
}
