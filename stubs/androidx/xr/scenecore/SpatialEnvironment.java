// Stand-in for SceneCore's SpatialEnvironment, written for this project: keeps the environment's
// geometry and skybox; p_2 is its update operator.
package androidx.xr.scenecore;

import java.util.concurrent.atomic.AtomicReference;

public final class SpatialEnvironment {
    private final AtomicReference<GltfModel> geometry = new AtomicReference<>();
    private final AtomicReference<ExrImage> skybox = new AtomicReference<>();

    /** Sets the geometry and returns the one it replaced. */
    public GltfModel setGeometry(GltfModel model) {
        return geometry.getAndUpdate(new p_2(this, model, 0));
    }

    /** Sets the skybox and returns the one it replaced. */
    public ExrImage setSkybox(ExrImage image) {
        return skybox.getAndUpdate(new p_2(this, image, 1));
    }

    static Object a(SpatialEnvironment environment, GltfModel model, GltfModel current) {
        return model;
    }

    static Object b(SpatialEnvironment environment, ExrImage image, ExrImage current) {
        return image;
    }
}
