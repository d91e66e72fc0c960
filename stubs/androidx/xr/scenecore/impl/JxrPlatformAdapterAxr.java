// Stand-in for SceneCore's JxrPlatformAdapterAxr, written for this project: the plain in-memory scene
// runtime of the stand-in JxrPlatformAdapter, bound to an activity and its executor.
package androidx.xr.scenecore.impl;

import android.app.Activity;

import androidx.xr.runtime.internal.JxrPlatformAdapter;

import java.util.concurrent.ScheduledExecutorService;

public final class JxrPlatformAdapterAxr extends JxrPlatformAdapter {
    public final Activity activity;
    public final ScheduledExecutorService executor;

    private JxrPlatformAdapterAxr(Activity activity, ScheduledExecutorService executor) {
        this.activity = activity;
        this.executor = executor;
    }

    public static JxrPlatformAdapterAxr create(Activity activity, ScheduledExecutorService executor) {
        return new JxrPlatformAdapterAxr(activity, executor);
    }
}
