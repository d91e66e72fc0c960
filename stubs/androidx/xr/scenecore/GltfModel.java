// Stand-in for SceneCore's GltfModel, written for this project.
package androidx.xr.scenecore;

import androidx.concurrent.futures.ResolvableFuture;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

/** A glTF model the runtime has loaded; the runtime's own handle is kept as is. */
public final class GltfModel {
    public final Object rtModel;

    GltfModel(Object rtModel) {
        this.rtModel = rtModel;
    }

    /** Becomes a GltfModel once the runtime's load finishes, or fails with the load's error. */
    public static ListenableFuture<GltfModel> createAsync(ListenableFuture<?> rtLoad, Executor executor) {
        ResolvableFuture<GltfModel> model = ResolvableFuture.create();
        rtLoad.addListener(new h_2(model, rtLoad), executor);
        return model;
    }

    public static final class Companion {
        @SuppressWarnings({"unchecked", "rawtypes"})
        static void a(ResolvableFuture model, ListenableFuture rtLoad) {
            try {
                model.set(new GltfModel(rtLoad.get()));
            } catch (Exception e) {
                model.setException(e.getCause() != null ? e.getCause() : e);
            }
        }
    }
}
