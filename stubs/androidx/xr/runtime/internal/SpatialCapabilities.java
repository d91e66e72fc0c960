// Stand-in for the XR runtime's SpatialCapabilities, written for this project.
package androidx.xr.runtime.internal;

/** Bit set of what the app may do in space now (UI, 3D content, passthrough, ...). */
public final class SpatialCapabilities {
    public final int capabilities;

    public SpatialCapabilities(int capabilities) {
        this.capabilities = capabilities;
    }
}
