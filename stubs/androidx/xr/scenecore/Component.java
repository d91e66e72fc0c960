// Stand-in for SceneCore's Component, written for this project.
package androidx.xr.scenecore;

import kotlin.Lazy;

/** A component's runtime counterpart is made on first use and kept. */
public abstract class Component {
    Lazy<?> rtComponent;

    public Object getRtComponent() {
        return rtComponent.getValue();
    }
}
