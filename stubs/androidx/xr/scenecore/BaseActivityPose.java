// Stand-in for SceneCore's BaseActivityPose, written for this project.
package androidx.xr.scenecore;

import androidx.concurrent.futures.ResolvableFuture;

import com.google.common.util.concurrent.ListenableFuture;

public abstract class BaseActivityPose {

    /** Hands the runtime's answer (a hit-test result) on to the app's future, or its error. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static void a(ResolvableFuture result, ListenableFuture rtResult) {
        try {
            result.set(rtResult.get());
        } catch (Exception e) {
            result.setException(e.getCause() != null ? e.getCause() : e);
        }
    }
}
