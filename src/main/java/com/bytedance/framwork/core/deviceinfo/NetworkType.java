package com.bytedance.framwork.core.deviceinfo;

/**
 * The kind of network the device is on. MOBILE is a mobile network whose generation is not known.
 */
public enum NetworkType {
    NONE,
    WIFI,
    MOBILE,
    MOBILE_2G,
    MOBILE_3G,
    MOBILE_4G
}
