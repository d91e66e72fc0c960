// Stand-in for the OpenXR runtime's anchor (androidx.xr.runtime.openxr.OpenXrAnchor), written for this
// project.
package androidx.xr.runtime.openxr;

import java.util.UUID;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class OpenXrAnchor {
    private final Lazy<?> uuid = LazyKt.lazy(new a_2(this, 0));

    /** The id under which the anchor is persisted, made on first use and kept. */
    public UUID getUuid() {
        return (UUID) uuid.getValue();
    }

    static Object a(OpenXrAnchor anchor) {
        return UUID.randomUUID();
    }
}
