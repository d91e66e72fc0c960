// Stand-in for SceneCore's AnchorEntity, written for this project: the app's anchor on top of the
// stand-in runtime's anchor, holding the state the runtime last reported.
package androidx.xr.scenecore;

import java.util.concurrent.Executor;
import java.util.function.IntConsumer;

import kotlin.Unit;

public final class AnchorEntity {
    public static final int UNANCHORED = 0;
    public static final int ANCHORED = 1;
    public static final int TIMEDOUT = 2;
    public static final int ERROR = 3;

    final androidx.xr.runtime.internal.AnchorEntity rtAnchor;
    private volatile int state = UNANCHORED;
    private IntConsumer onStateChangedListener;

    public AnchorEntity(androidx.xr.runtime.internal.AnchorEntity rtAnchor) {
        this.rtAnchor = rtAnchor;
        rtAnchor.setOnStateChangedListener(new g(this, 0));
    }

    public int getState() {
        return state;
    }

    public void setOnStateChangedListener(IntConsumer listener) {
        onStateChangedListener = listener;
    }

    public void setOnSpaceUpdatedListener(OnSpaceUpdatedListener listener, Executor executor) {
        rtAnchor.setOnSpaceUpdatedListener(new a_2(listener, 1), executor);
    }

    void updateState(int newState) {
        state = newState;
        IntConsumer listener = onStateChangedListener;
        if (listener != null) {
            listener.accept(newState);
        }
    }

    static Object b(OnSpaceUpdatedListener listener) {
        listener.onSpaceUpdated();
        return Unit.INSTANCE;
    }

    /** The runtime's state callbacks (kind 0 and kind 1 of g): the anchor takes the new state. */
    public static final class Companion {
        static void a(AnchorEntity anchorEntity, int state) {
            anchorEntity.updateState(state);
        }

        static void b(AnchorEntity anchorEntity, int state) {
            anchorEntity.updateState(state);
        }
    }
}
