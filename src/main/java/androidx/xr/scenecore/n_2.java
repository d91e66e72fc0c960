/*
 * Consumer that forwards each accepted value to Scene or ActivitySpace along with a stored target.
 * Selector 0 pairs a Consumer with a runtime SpatialVisibility, and 1 pairs one with runtime
 * SpatialCapabilities. Any other value pairs an OnBoundsChangeListener with this package's
 * Dimensions, not the runtime one.
 */
package androidx.xr.scenecore;

import java.util.function.Consumer;

public final class n_2 implements Consumer {
    // Selects which body accept() runs.
    public final int a;
    public final Object b;

    public n_2(Object target, int kind) {
        this.a = kind;
        this.b = target;
    }

    @Override
    public final void accept(Object value) {
        int kind = this.a;
        Object target = this.b;
        switch (kind) {
            case 0:
                Scene.e((Consumer) target, (androidx.xr.runtime.internal.SpatialVisibility) value);
                return;
            case 1:
                Scene.a((Consumer) target, (androidx.xr.runtime.internal.SpatialCapabilities) value);
                return;
            default:
                // Selector 2 and any other value beyond 1 reach this branch.
                ActivitySpace.i((OnBoundsChangeListener) target, (Dimensions) value);
                return;
        }
    }
}
