/*
 * Defers a call on an OnSpaceUpdatedListener as a Function0. Selector 0 passes the listener to
 * ActivitySpace.c and every other value passes it to AnchorEntity.b, and invoke() returns that
 * call's result.
 */
package androidx.xr.scenecore;

import kotlin.jvm.functions.Function0;

public final class a_2 implements Function0 {
    // Selects which body invoke() runs.
    public final int a;
    public final OnSpaceUpdatedListener b;

    public a_2(OnSpaceUpdatedListener onSpaceUpdatedListener, int kind) {
        this.a = kind;
        this.b = onSpaceUpdatedListener;
    }

    @Override
    public final Object invoke() {
        int kind = this.a;
        OnSpaceUpdatedListener onSpaceUpdatedListener = this.b;
        switch (kind) {
            case 0:
                return ActivitySpace.c(onSpaceUpdatedListener);
            // Selector 1 and any other non-zero value reach this branch.
            default:
                return AnchorEntity.b(onSpaceUpdatedListener);
        }
    }
}
