// Stand-in for the XR runtime's scene runtime (androidx.xr.runtime.internal.JxrPlatformAdapter),
// written for this project: a plain in-memory device whose activity space, spatial visibility and
// spatial capabilities the test or host changes.
package androidx.xr.runtime.internal;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.function.Consumer;

public abstract class JxrPlatformAdapter {
    private final ActivitySpace activitySpace = new ActivitySpace();
    private final Map<Consumer<SpatialVisibility>, Executor> visibilityListeners = new ConcurrentHashMap<>();
    private final Map<Consumer<SpatialCapabilities>, Executor> capabilitiesListeners = new ConcurrentHashMap<>();

    public ActivitySpace getActivitySpace() {
        return activitySpace;
    }

    public void addSpatialVisibilityChangedListener(Executor executor, Consumer<SpatialVisibility> listener) {
        visibilityListeners.put(listener, executor);
    }

    public void removeSpatialVisibilityChangedListener(Consumer<SpatialVisibility> listener) {
        visibilityListeners.remove(listener);
    }

    public void addSpatialCapabilitiesChangedListener(Executor executor, Consumer<SpatialCapabilities> listener) {
        capabilitiesListeners.put(listener, executor);
    }

    /** The scene came into or left the user's view. */
    public void setSpatialVisibility(SpatialVisibility visibility) {
        visibilityListeners.forEach((listener, executor) -> executor.execute(() -> listener.accept(visibility)));
    }

    /** The app's spatial capabilities changed (for example on entering full space). */
    public void setSpatialCapabilities(SpatialCapabilities capabilities) {
        capabilitiesListeners.forEach((listener, executor) -> executor.execute(() -> listener.accept(capabilities)));
    }
}
