// Stand-in for SceneCore's Scene, written for this project: the app's scene on top of the stand-in
// runtime. Its listener bodies are the statics the project's callback classes (e_2, f_2, n_2, o_2)
// call.
package androidx.xr.scenecore;

import androidx.xr.runtime.internal.JxrPlatformAdapter;
import androidx.xr.runtime.internal.SpatialCapabilities;
import androidx.xr.runtime.internal.SpatialVisibility;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.function.Consumer;

import kotlin.jvm.functions.Function2;

/**
 * Wraps a JxrPlatformAdapter, and its activity space wraps the runtime's. Each visibility listener
 * maps to an n_2 built from it. b unregisters any earlier one for that listener, registers the new
 * one and returns it as the map value. c unregisters it and returns null, which removes the entry.
 */
public final class Scene {
    final JxrPlatformAdapter runtime;
    private final ActivitySpace activitySpace;
    private final ConcurrentHashMap<Consumer<SpatialVisibility>, Consumer<SpatialVisibility>> visibilityListeners =
            new ConcurrentHashMap<>();

    public Scene(JxrPlatformAdapter runtime) {
        this.runtime = runtime;
        this.activitySpace = new ActivitySpace(runtime.getActivitySpace());
    }

    public ActivitySpace getActivitySpace() {
        return activitySpace;
    }

    public void addSpatialVisibilityChangedListener(Executor executor, Consumer<SpatialVisibility> listener) {
        n_2 rtListener = new n_2(listener, 0);
        visibilityListeners.compute(listener, new e_2(new o_2(this, executor, rtListener), 2));
    }

    public void removeSpatialVisibilityChangedListener(Consumer<SpatialVisibility> listener) {
        visibilityListeners.computeIfPresent(listener, new e_2(new f_2(this, 1), 3));
    }

    public void addSpatialCapabilitiesChangedListener(Executor executor, Consumer<SpatialCapabilities> listener) {
        runtime.addSpatialCapabilitiesChangedListener(executor, new n_2(listener, 1));
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    static void a(Consumer listener, SpatialCapabilities capabilities) {
        listener.accept(capabilities);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    static Object b(Scene scene, Executor executor, Consumer rtListener, Consumer listener, Consumer previous) {
        if (previous != null) {
            scene.runtime.removeSpatialVisibilityChangedListener(previous);
        }
        scene.runtime.addSpatialVisibilityChangedListener(executor, rtListener);
        return rtListener;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    static Object c(Scene scene, Consumer listener, Consumer rtListener) {
        scene.runtime.removeSpatialVisibilityChangedListener(rtListener);
        return null;
    }

    static Object d(Function2 function, Object key, Object value) {
        return function.invoke(key, value);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    static void e(Consumer listener, SpatialVisibility visibility) {
        listener.accept(visibility);
    }

    static Object f(Function2 function, Object key, Object value) {
        return function.invoke(key, value);
    }
}
