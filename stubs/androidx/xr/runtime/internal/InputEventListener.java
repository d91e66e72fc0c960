// Stand-in for the XR runtime's InputEventListener, written for this project.
package androidx.xr.runtime.internal;

public interface InputEventListener {
    void onInputEvent(InputEvent inputEvent);
}
