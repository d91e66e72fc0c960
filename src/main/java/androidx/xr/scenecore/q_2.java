/*
 * Runnable with four untyped slots and a selector. Selector 0 passes a source ListenableFuture, a
 * ResolvableFuture, a TextureSampler and a Session to Texture.Companion.a. Any other selector
 * reports discarded upstream media data to a MediaSourceEventListener.
 */
package androidx.xr.scenecore;

import androidx.concurrent.futures.ResolvableFuture;
import androidx.xr.runtime.Session;

import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.source.MediaSource.MediaPeriodId;
import com.google.android.exoplayer2.source.MediaSourceEventListener;
import com.google.common.util.concurrent.ListenableFuture;


public final class q_2 implements Runnable {
    // Selects which body run() runs.
    public final int a;
    public final Object b;
    public final Object c;
    public final Object d;
    public final Object e;

    /**
     * The selector is the last argument, after the four values stored in b through e. Each slot is
     * cast only when run() executes, so wrong types surface then as ClassCastException.
     */
    public q_2(Object first, Object second, Object third, Object fourth, int kind) {
        this.a = kind;
        this.b = first;
        this.c = second;
        this.d = third;
        this.e = fourth;
    }

    @Override
    public final void run() {
        int kind = this.a;
        Object fourth = this.e;
        Object third = this.d;
        Object second = this.c;
        Object first = this.b;
        switch (kind) {
            case 0:
                Texture.Companion.a((ListenableFuture) first, (ResolvableFuture) second, (TextureSampler) third, (Session) fourth);
                return;
            default: {
                MediaSourceEventListener.EventDispatcher dispatcher = (MediaSourceEventListener.EventDispatcher) first;
                MediaSourceEventListener listener = (MediaSourceEventListener) second;
                MediaPeriodId periodId = (MediaPeriodId) third;
                MediaLoadData loadData = (MediaLoadData) fourth;
                // Only the window index is taken from the dispatcher. The media period ID is the
                // one stored in the third slot, so it can differ from the dispatcher's own
                // mediaPeriodId.
                listener.onUpstreamDiscarded(dispatcher.windowIndex, periodId, loadData);
                return;
            }
        }
    }
}
