/*
 * Two-argument function that binds an ActivitySpace and a bounds-change forwarder of type c. When
 * invoked with a Consumer and a runtime OnBoundsChangedListener, it passes all four values to
 * ActivitySpace.e and returns the result.
 */
package androidx.xr.scenecore;

import java.util.function.Consumer;

import kotlin.jvm.functions.Function2;

public final class d_2 implements Function2 {
    public final ActivitySpace a;
    public final androidx.xr.runtime.internal.ActivitySpace.OnBoundsChangedListener b;

    public d_2(ActivitySpace activitySpace, c forwarder) {
        this.a = activitySpace;
        this.b = forwarder;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // Arguments arrive untyped through Function2, so a caller passing other types gets a
        // ClassCastException here.
        Consumer consumer = (Consumer) first;
        androidx.xr.runtime.internal.ActivitySpace.OnBoundsChangedListener onBoundsChangedListener = (androidx.xr.runtime.internal.ActivitySpace.OnBoundsChangedListener) second;
        return ActivitySpace.e(this.a, this.b, consumer, onBoundsChangedListener);
    }
}
