// Stand-in for SceneCore's Component, written for this project.
package androidx.xr.scenecore;

import kotlin.Lazy;

/** A component's runtime counterpart is made on first use and kept. */
public abstract class Component {
    Lazy<?> rtLazy;

    public Object getRtComponent() {
        return rtLazy.getValue();
    }
}
