// Stand-in for the AppLog SDK's global state, written for this project.
package com.bytedance.i.ud;

import android.content.Context;

public final class e_2 {

    /** The application context the SDK was started with, or null. */
    public static Context a;

    /** The SDK's state. */
    public static final e_2 c = new e_2();

    /** The device registration (a {@link com.bytedance.i.ud.c}). */
    public final Object b_3 = new c();
}
