/*
 * Runnable that, when run, hands a source ListenableFuture and a ResolvableFuture together to one
 * static or companion method. The two constructors take the same two futures in opposite orders,
 * and that order alone fixes the selector. Source first gives 0 (BaseActivityPose.a); resolvable
 * first gives 1 (GltfModel.Companion.a).
 */
package androidx.xr.scenecore;

import androidx.concurrent.futures.ResolvableFuture;

import com.google.common.util.concurrent.ListenableFuture;

public final class h_2 implements Runnable {
    // Selects which body run() runs.
    public final int a;
    public final ResolvableFuture b;
    public final ListenableFuture c;

    public h_2(ListenableFuture sourceFuture, ResolvableFuture resolvableFuture) {
        this.a = 0;
        this.c = sourceFuture;
        this.b = resolvableFuture;
    }

    @Override
    public final void run() {
        int kind = this.a;
        ListenableFuture sourceFuture = this.c;
        ResolvableFuture resolvableFuture = this.b;
        switch (kind) {
            case 0:
                BaseActivityPose.a(resolvableFuture, sourceFuture);
                return;
            default:
                ((GltfModel.Companion) null).a(resolvableFuture, sourceFuture);
                return;
        }
    }

    /**
     * Putting the ResolvableFuture first is what selects kind 1.
     */
    public h_2(ResolvableFuture resolvableFuture, ListenableFuture sourceFuture) {
        this.a = 1;
        this.b = resolvableFuture;
        this.c = sourceFuture;
    }
}
