/*
 * Adapts the runtime ActivitySpace bounds callback. It keeps the Executor and Consumer it was
 * built with, and on each bounds change it hands both, with the new Dimensions, to
 * ActivitySpace.f.
 */
package androidx.xr.scenecore;

import java.util.concurrent.Executor;
import java.util.function.Consumer;

public final class c implements androidx.xr.runtime.internal.ActivitySpace.OnBoundsChangedListener {
    public final Executor a;
    public final Consumer b;

    public c(Executor executor, Consumer consumer) {
        this.a = executor;
        this.b = consumer;
    }

    @Override
    public final void onBoundsChanged(androidx.xr.runtime.internal.Dimensions dimensions) {
        ActivitySpace.f(this.a, this.b, dimensions);
    }
}
