// Stand-in for SceneCore's ExrImage, written for this project.
package androidx.xr.scenecore;

import androidx.concurrent.futures.ResolvableFuture;
import androidx.xr.runtime.Session;

import com.google.common.util.concurrent.ListenableFuture;

/** An EXR skybox image the runtime has loaded for a session. */
public final class ExrImage {
    public final Object rtImage;
    public final Session session;

    ExrImage(Object rtImage, Session session) {
        this.rtImage = rtImage;
        this.session = session;
    }

    public static final class Companion {
        @SuppressWarnings({"unchecked", "rawtypes"})
        static void a(ResolvableFuture image, ListenableFuture rtLoad, Session session) {
            try {
                image.set(new ExrImage(rtLoad.get(), session));
            } catch (Exception e) {
                image.setException(e.getCause() != null ? e.getCause() : e);
            }
        }
    }
}
