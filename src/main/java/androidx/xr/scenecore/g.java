/*
 * Runtime anchor state listener bound to one AnchorEntity. On each state change it passes the
 * entity and the state to a companion method: b for selector 0, a for any other.
 */
package androidx.xr.scenecore;

public final class g implements androidx.xr.runtime.internal.AnchorEntity.OnStateChangedListener {
    // Selects which body onStateChanged() runs.
    public final int a;
    public final AnchorEntity b;

    public g(AnchorEntity anchorEntity, int kind) {
        this.a = kind;
        this.b = anchorEntity;
    }

    @Override
    public final void onStateChanged(int state) {
        int kind = this.a;
        AnchorEntity anchorEntity = this.b;
        switch (kind) {
            case 0:
                ((AnchorEntity.Companion) null).b(anchorEntity, state);
                return;
            default:
                ((AnchorEntity.Companion) null).a(anchorEntity, state);
                return;
        }
    }
}
