// Stand-in for the XR runtime's activity space (androidx.xr.runtime.internal.ActivitySpace), written
// for this project: a plain in-memory space whose bounds and origin the test or host changes, as an
// XR device would.
package androidx.xr.runtime.internal;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;

import kotlin.jvm.functions.Function0;

public class ActivitySpace {

    /** Told of every new size of the space. */
    public interface OnBoundsChangedListener {
        void onBoundsChanged(Dimensions dimensions);
    }

    private final List<OnBoundsChangedListener> boundsListeners = new CopyOnWriteArrayList<>();
    private Dimensions bounds = new Dimensions(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY);
    private Function0<?> spaceUpdatedListener;
    private Executor spaceUpdatedExecutor;

    public Dimensions getBounds() {
        return bounds;
    }

    public void addOnBoundsChangedListener(OnBoundsChangedListener listener) {
        boundsListeners.add(listener);
    }

    public void removeOnBoundsChangedListener(OnBoundsChangedListener listener) {
        boundsListeners.remove(listener);
    }

    public void setOnSpaceUpdatedListener(Function0<?> listener, Executor executor) {
        spaceUpdatedListener = listener;
        spaceUpdatedExecutor = executor;
    }

    /** The device resized the space: every bounds listener hears of it. */
    public void setBounds(Dimensions dimensions) {
        bounds = dimensions;
        for (OnBoundsChangedListener listener : boundsListeners) {
            listener.onBoundsChanged(dimensions);
        }
    }

    /** The device moved the space's origin: the space-updated listener runs on its executor. */
    public void updateSpace() {
        Function0<?> listener = spaceUpdatedListener;
        if (listener != null) {
            spaceUpdatedExecutor.execute(listener::invoke);
        }
    }
}
