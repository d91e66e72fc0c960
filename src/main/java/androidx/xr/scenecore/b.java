/*
 * Stateless Function0 whose invoke() returns the result of ActivitySpace.d().
 */
package androidx.xr.scenecore;

import kotlin.jvm.functions.Function0;

public final class b implements Function0 {
    @Override
    public final Object invoke() {
        return ActivitySpace.d();
    }
}
