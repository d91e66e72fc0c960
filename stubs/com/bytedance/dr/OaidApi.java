// Stand-in for the OAID SDK's vendor provider interface, written for this project.
package com.bytedance.dr;

import android.content.Context;

/**
 * One implementation per vendor reads the device's OAID.
 */
public interface OaidApi {

    boolean isSupported(Context context);

    /** The OAID read from the vendor's provider, or null when there is none. */
    a getOaidFromProvider(Context context);

    /** One OAID result. */
    final class a {
        /** The OAID itself. */
        public String a;
    }
}
