/*
 * Wraps one of five no-argument calls as a Kotlin Function0, so a target object can be handed on
 * where a deferred callback is expected. The constructor stores the target and an int selector.
 * invoke() casts the target to the type that selector picks and returns the result of that type's
 * static a or b method.
 */
package androidx.xr.runtime.openxr;

import androidx.xr.scenecore.InteractableComponent;
import androidx.xr.scenecore.MovableComponent;
import androidx.xr.scenecore.PointerCaptureComponent;
import androidx.xr.scenecore.SpatialPointerComponent;

import kotlin.jvm.functions.Function0;

public final class a_2 implements Function0 {
    // Selects which body invoke() runs.
    public final int a;
    /**
     * Object the chosen static method receives. Its runtime type must match the selector, or the
     * cast in invoke() throws ClassCastException.
     */
    public final Object b;

    public a_2(Object target, int kind) {
        this.a = kind;
        this.b = target;
    }

    @Override
    public final Object invoke() {
        int kind = this.a;
        Object target = this.b;
        switch (kind) {
            case 0:
                return OpenXrAnchor.a((OpenXrAnchor) target);
            case 1:
                return InteractableComponent.b((InteractableComponent) target);
            case 2:
                return MovableComponent.a((MovableComponent) target);
            case 3:
                return PointerCaptureComponent.a((PointerCaptureComponent) target);
            // Any selector outside 0 to 3, negative values included, lands here.
            default:
                return SpatialPointerComponent.a((SpatialPointerComponent) target);
        }
    }
}
