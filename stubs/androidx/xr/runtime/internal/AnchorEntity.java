// Stand-in for the XR runtime's anchor entity (androidx.xr.runtime.internal.AnchorEntity), written for
// this project: a plain anchor whose tracking state the test or host sets, as an XR device would.
package androidx.xr.runtime.internal;

import java.util.concurrent.Executor;

import kotlin.jvm.functions.Function0;

public class AnchorEntity {

    /** Told of each new anchor state. */
    public interface OnStateChangedListener {
        void onStateChanged(int state);
    }

    private OnStateChangedListener stateListener;
    private Function0<?> spaceUpdatedListener;
    private Executor spaceUpdatedExecutor;

    public void setOnStateChangedListener(OnStateChangedListener listener) {
        stateListener = listener;
    }

    public void setOnSpaceUpdatedListener(Function0<?> listener, Executor executor) {
        spaceUpdatedListener = listener;
        spaceUpdatedExecutor = executor;
    }

    /** The device's tracking changed the anchor's state. */
    public void setState(int state) {
        if (stateListener != null) {
            stateListener.onStateChanged(state);
        }
    }

    /** The device moved the anchor. */
    public void updateSpace() {
        Function0<?> listener = spaceUpdatedListener;
        if (listener != null) {
            spaceUpdatedExecutor.execute(listener::invoke);
        }
    }
}
