// Stand-in for the XR runtime's Dimensions (androidx.xr.runtime.internal), written for this project:
// the served runtime 1.0.0 no longer has this internal API.
package androidx.xr.runtime.internal;

/** Width, height and depth of a space, in meters. */
public final class Dimensions {
    public final float width;
    public final float height;
    public final float depth;

    public Dimensions(float width, float height, float depth) {
        this.width = width;
        this.height = height;
        this.depth = depth;
    }
}
