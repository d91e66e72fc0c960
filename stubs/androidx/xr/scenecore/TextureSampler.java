// Stand-in for SceneCore's TextureSampler, written for this project.
package androidx.xr.scenecore;

/** How a texture is sampled (wrap and filter modes). */
public final class TextureSampler {
    public final int wrapMode;
    public final int filter;

    public TextureSampler(int wrapMode, int filter) {
        this.wrapMode = wrapMode;
        this.filter = filter;
    }
}
