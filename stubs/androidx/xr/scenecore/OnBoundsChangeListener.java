// Stand-in for SceneCore's OnBoundsChangeListener, written for this project.
package androidx.xr.scenecore;

public interface OnBoundsChangeListener {
    void onBoundsChanged(Dimensions bounds);
}
