package androidx.xr.scenecore.impl

import android.app.Activity
import androidx.annotation.RestrictTo
import androidx.xr.runtime.internal.Feature
import androidx.xr.runtime.internal.JxrPlatformAdapterFactory
import java.util.concurrent.Executors
import java.util.concurrent.ThreadFactory

/**
 * Implementation of SceneCore's platform adapter factory, building an adapter that uses AndroidXR
 * libraries (Jetpack XR Runtime, Jetpack XR Scenecore Runtime) to build a SceneCore adapter.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public class JxrPlatformAdapterFactoryAxr : JxrPlatformAdapterFactory {
    override val requirements: Set<Feature> =
        setOf(Feature.FullStack, Feature.OpenXr, Feature.Spatial)

    /**
     * The executor has one thread, so scheduled tasks run one at a time in submission order.
     */
    override fun createPlatformAdapter(activity: Activity): JxrPlatformAdapterAxr {
        return JxrPlatformAdapterAxr.create(
            activity,
            Executors.newSingleThreadScheduledExecutor(
                object : ThreadFactory {
                    // Plain Thread inherits daemon status and priority from the creating thread,
                    // unlike the default factory's non-daemon, normal-priority threads.
                    override fun newThread(runnable: Runnable): Thread = Thread(runnable)
                }
            ),
        )
    }
}
