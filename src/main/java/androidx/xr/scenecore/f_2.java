/*
 * Function2 that dispatches on a selector. Selector 0 treats the target as an ActivitySpace and
 * the arguments as a Consumer and a runtime bounds listener for ActivitySpace.h. Any other value
 * treats the target as a Scene and both arguments as Consumers for Scene.c.
 */
package androidx.xr.scenecore;

import java.util.function.Consumer;

import kotlin.jvm.functions.Function2;

public final class f_2 implements Function2 {
    // Selects which body invoke() runs.
    public final int a;
    public final Object b;

    public f_2(Object target, int kind) {
        this.a = kind;
        this.b = target;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int kind = this.a;
        Object target = this.b;
        switch (kind) {
            case 0:
                return ActivitySpace.h((ActivitySpace) target, (Consumer) first, (androidx.xr.runtime.internal.ActivitySpace.OnBoundsChangedListener) second);
            default:
                return Scene.c((Scene) target, (Consumer) first, (Consumer) second);
        }
    }
}
