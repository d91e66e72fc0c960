// Stand-in for SceneCore's Texture, written for this project.
package androidx.xr.scenecore;

import androidx.concurrent.futures.ResolvableFuture;
import androidx.xr.runtime.Session;

import com.google.common.util.concurrent.ListenableFuture;

/** A texture the runtime has loaded, with the sampler it is read through. */
public final class Texture {
    public final Object rtTexture;
    public final TextureSampler sampler;
    public final Session session;

    Texture(Object rtTexture, TextureSampler sampler, Session session) {
        this.rtTexture = rtTexture;
        this.sampler = sampler;
        this.session = session;
    }

    public static final class Companion {
        @SuppressWarnings({"unchecked", "rawtypes"})
        static void a(ListenableFuture rtLoad, ResolvableFuture texture, TextureSampler sampler, Session session) {
            try {
                texture.set(new Texture(rtLoad.get(), sampler, session));
            } catch (Exception e) {
                texture.setException(e.getCause() != null ? e.getCause() : e);
            }
        }
    }
}
