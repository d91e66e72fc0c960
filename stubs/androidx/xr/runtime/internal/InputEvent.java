// Stand-in for the XR runtime's input event (androidx.xr.runtime.internal.InputEvent), written for
// this project.
package androidx.xr.runtime.internal;

/** One pointer event: its source (hands, controller, ...) and action (down, move, up, ...). */
public final class InputEvent {
    public final int source;
    public final int action;

    public InputEvent(int source, int action) {
        this.source = source;
        this.action = action;
    }
}
