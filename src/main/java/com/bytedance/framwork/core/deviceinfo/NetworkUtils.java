/*
 * Maps the active network that ConnectivityManager reports to a NetworkType: Wi-Fi, a mobile
 * generation worked out from the telephony subtype, or NONE. Any exception thrown while reading
 * the network state also gives NONE.
 */
package com.bytedance.framwork.core.deviceinfo;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

/**
 * Tells which kind of network the device is connected to.
 */
public final class NetworkUtils {

    private NetworkUtils() {
    }

    /** NONE when there is no connected network or it cannot be read. */
    public static NetworkType getNetworkType(Context context) {
        try {
            ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            // A missing connectivity service is treated the same as having no active network.
            NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
            if (info == null || !info.isConnected()) {
                return NetworkType.NONE;
            }
            if (info.getType() == ConnectivityManager.TYPE_WIFI) {
                return NetworkType.WIFI;
            }
            // Connected types other than Wi-Fi and mobile, such as Ethernet, are reported as
            // MOBILE too.
            if (info.getType() != ConnectivityManager.TYPE_MOBILE) {
                return NetworkType.MOBILE;
            }
            // The subtype picks the generation. For example, NETWORK_TYPE_HSPAP gives MOBILE_3G
            // and NETWORK_TYPE_LTE gives MOBILE_4G.
            switch (info.getSubtype()) {
                case TelephonyManager.NETWORK_TYPE_GPRS:
                case TelephonyManager.NETWORK_TYPE_EDGE:
                case TelephonyManager.NETWORK_TYPE_CDMA:
                case TelephonyManager.NETWORK_TYPE_1xRTT:
                case TelephonyManager.NETWORK_TYPE_IDEN:
                    return NetworkType.MOBILE_2G;
                case TelephonyManager.NETWORK_TYPE_UMTS:
                case TelephonyManager.NETWORK_TYPE_EVDO_0:
                case TelephonyManager.NETWORK_TYPE_EVDO_A:
                case TelephonyManager.NETWORK_TYPE_EVDO_B:
                case TelephonyManager.NETWORK_TYPE_HSDPA:
                case TelephonyManager.NETWORK_TYPE_HSUPA:
                case TelephonyManager.NETWORK_TYPE_HSPA:
                case TelephonyManager.NETWORK_TYPE_HSPAP:
                case TelephonyManager.NETWORK_TYPE_EHRPD:
                    return NetworkType.MOBILE_3G;
                case TelephonyManager.NETWORK_TYPE_LTE:
                    return NetworkType.MOBILE_4G;
                // Subtypes not listed above, including NETWORK_TYPE_UNKNOWN and NETWORK_TYPE_NR,
                // give plain MOBILE.
                default:
                    return NetworkType.MOBILE;
            }
        } catch (Exception e) {
            return NetworkType.NONE;
        }
    }
}
