// Stand-in for SceneCore's OnSpaceUpdatedListener, written for this project.
package androidx.xr.scenecore;

public interface OnSpaceUpdatedListener {
    void onSpaceUpdated();
}
