// Stand-in for SceneCore's ActivitySpace, written for this project: the app's space on top of the
// stand-in runtime's activity space. Its listener bodies are the statics the project's callback
// classes (a_2, b, c, d_2, e_2, f_2, n_2) call.
package androidx.xr.scenecore;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.function.Consumer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ActivitySpace {
    final androidx.xr.runtime.internal.ActivitySpace rtActivitySpace;
    private final ConcurrentHashMap<Consumer<Dimensions>, androidx.xr.runtime.internal.ActivitySpace.OnBoundsChangedListener> boundsListeners =
            new ConcurrentHashMap<>();

    public ActivitySpace(androidx.xr.runtime.internal.ActivitySpace rtActivitySpace) {
        this.rtActivitySpace = rtActivitySpace;
    }

    /** Each new size of the space reaches listener on executor; adding the same listener again replaces it. */
    public void addBoundsChangedListener(Executor executor, Consumer<Dimensions> listener) {
        c rtListener = new c(executor, listener);
        boundsListeners.compute(listener, new e_2(new d_2(this, rtListener), 0));
    }

    public void removeBoundsChangedListener(Consumer<Dimensions> listener) {
        boundsListeners.computeIfPresent(listener, new e_2(new f_2(this, 0), 1));
    }

    /** A null listener leaves a no-op in its place. */
    public void setOnSpaceUpdatedListener(OnSpaceUpdatedListener listener, Executor executor) {
        rtActivitySpace.setOnSpaceUpdatedListener(listener == null ? new b() : new a_2(listener, 0), executor);
    }

    static Object c(OnSpaceUpdatedListener listener) {
        listener.onSpaceUpdated();
        return Unit.INSTANCE;
    }

    static Object d() {
        return Unit.INSTANCE;
    }

    static Object e(ActivitySpace space, androidx.xr.runtime.internal.ActivitySpace.OnBoundsChangedListener rtListener,
            Consumer<?> listener, androidx.xr.runtime.internal.ActivitySpace.OnBoundsChangedListener previous) {
        if (previous != null) {
            space.rtActivitySpace.removeOnBoundsChangedListener(previous);
        }
        space.rtActivitySpace.addOnBoundsChangedListener(rtListener);
        return rtListener;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    static void f(Executor executor, Consumer listener, androidx.xr.runtime.internal.Dimensions dimensions) {
        executor.execute(() -> listener.accept(new Dimensions(dimensions.width, dimensions.height, dimensions.depth)));
    }

    static Object g(Function2 function, Object key, Object value) {
        return function.invoke(key, value);
    }

    static Object h(ActivitySpace space, Consumer<?> listener, androidx.xr.runtime.internal.ActivitySpace.OnBoundsChangedListener rtListener) {
        space.rtActivitySpace.removeOnBoundsChangedListener(rtListener);
        return null;
    }

    static void i(OnBoundsChangeListener listener, Dimensions dimensions) {
        listener.onBoundsChanged(dimensions);
    }

    static Object j(Function2 function, Object key, Object value) {
        return function.invoke(key, value);
    }
}
