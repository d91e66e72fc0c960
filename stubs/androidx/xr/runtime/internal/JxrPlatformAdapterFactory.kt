// Stand-in for the XR runtime's JxrPlatformAdapterFactory, written for this project.
package androidx.xr.runtime.internal

import android.app.Activity

/** Builds the scene runtime for an activity on a device that has all of [requirements]. */
interface JxrPlatformAdapterFactory {
    val requirements: Set<Feature>

    fun createPlatformAdapter(activity: Activity): JxrPlatformAdapter
}
