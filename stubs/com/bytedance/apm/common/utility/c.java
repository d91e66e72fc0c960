package com.bytedance.apm.common.utility;

import android.content.Context;
import android.content.pm.PackageInfo;

/**
 * Stand-in for the APM SDK's package utility, written for this project.
 */
public final class c {

    private c() {
    }

    /** The installed package's info read with flags, or null when it is not installed. */
    public static PackageInfo b(Context context, int flags, String packageName) {
        try {
            return context.getPackageManager().getPackageInfo(packageName, flags);
        } catch (Exception e) {
            return null;
        }
    }
}
