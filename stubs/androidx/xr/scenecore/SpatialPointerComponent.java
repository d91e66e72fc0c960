// Stand-in for SceneCore's SpatialPointerComponent, written for this project.
package androidx.xr.scenecore;

import kotlin.LazyKt;

/** Its runtime counterpart is a plain handle on this stand-in. */
public final class SpatialPointerComponent extends Component {

    public SpatialPointerComponent() {
        rtLazy = LazyKt.lazy(new androidx.xr.runtime.openxr.a_2(this, 4));
    }

    public static Object a(SpatialPointerComponent component) {
        return new Object();
    }
}
