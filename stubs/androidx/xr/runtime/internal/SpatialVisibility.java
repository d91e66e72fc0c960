// Stand-in for the XR runtime's SpatialVisibility, written for this project.
package androidx.xr.runtime.internal;

/** Whether the scene is in, partly in or outside the user's view (0 unknown, 1 outside, 2 partly, 3 within). */
public final class SpatialVisibility {
    public final int visibility;

    public SpatialVisibility(int visibility) {
        this.visibility = visibility;
    }
}
