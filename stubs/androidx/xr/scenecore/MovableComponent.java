// Stand-in for SceneCore's MovableComponent, written for this project.
package androidx.xr.scenecore;

import kotlin.LazyKt;

/** Its runtime counterpart is a plain handle on this stand-in. */
public final class MovableComponent extends Component {

    public MovableComponent() {
        rtLazy = LazyKt.lazy(new androidx.xr.runtime.openxr.a_2(this, 2));
    }

    public static Object a(MovableComponent component) {
        return new Object();
    }
}
