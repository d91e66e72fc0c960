/*
 * Runtime input listener bound to one Component. Selector 0 casts the component to
 * InteractableComponent and forwards each input event to its static a. Any other selector casts it
 * to PointerCaptureComponent and calls c.
 */
package androidx.xr.scenecore;

public final class j_2 implements androidx.xr.runtime.internal.InputEventListener {
    // Selects which body onInputEvent() runs.
    public final int a;
    /**
     * The cast happens on every event, so a component of the wrong subtype fails only when the
     * first event arrives.
     */
    public final Component b;

    public j_2(Component component, int kind) {
        this.a = kind;
        this.b = component;
    }

    @Override
    public final void onInputEvent(androidx.xr.runtime.internal.InputEvent inputEvent) {
        int kind = this.a;
        Component component = this.b;
        switch (kind) {
            case 0:
                InteractableComponent.a((InteractableComponent) component, inputEvent);
                return;
            default:
                PointerCaptureComponent.c((PointerCaptureComponent) component, inputEvent);
                return;
        }
    }
}
