// Stand-in for SceneCore's Dimensions (androidx.xr.scenecore), written for this project.
package androidx.xr.scenecore;

/** Width, height and depth, in meters. */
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
