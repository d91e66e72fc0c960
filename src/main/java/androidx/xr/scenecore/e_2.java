/*
 * Adapts Kotlin Function2 values and other BiFunctions to java.util.function.BiFunction. Selectors
 * 0 to 3 pass the wrapped Function2 and both arguments to a static ActivitySpace or Scene method.
 * Any other selector calls the wrapped BiFunction directly.
 */
package androidx.xr.scenecore;

import java.util.function.BiFunction;

import kotlin.jvm.functions.Function2;

public final class e_2 implements BiFunction {
    // Selects which body apply() runs.
    public final int a;
    public final Object b;

    public e_2(Object target, int kind) {
        this.a = kind;
        this.b = target;
    }

    @Override
    public final Object apply(Object first, Object second) {
        int kind = this.a;
        Object target = this.b;
        switch (kind) {
            case 0:
                return ActivitySpace.j((Function2) target, first, second);
            case 1:
                return ActivitySpace.g((Function2) target, first, second);
            case 2:
                return Scene.f((Function2) target, first, second);
            case 3:
                return Scene.d((Function2) target, first, second);
            default: {
                BiFunction function = (BiFunction) target;
                // A null second argument returns null without calling the wrapped function. For
                // example, apply(x, null) returns null even if the function would have accepted
                // null.
                return second == null ? null : function.apply(first, second);
            }
        }
    }
}
