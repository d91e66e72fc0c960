// Stand-in for the Pangle plugin's storage helper (com.bytedance.sdk.openadsdk.api.plugin.ud_2),
// written for this project.
package com.bytedance.sdk.openadsdk.api.plugin;

import android.content.Context;

import java.io.File;

public final class ud_2 {

    /** The app's private directory of that name (Context.getDir). */
    public static File i(Context context, String name, int mode) {
        return context.getDir(name, mode);
    }
}
