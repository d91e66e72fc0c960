// Stand-in for the XR runtime's Feature, written for this project.
package androidx.xr.runtime.internal;

/** What a runtime implementation needs from the device. */
public enum Feature {
    FullStack,
    OpenXr,
    Spatial
}
