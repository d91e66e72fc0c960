package monitor;

import android.os.FileObserver;

import com.apm.insight.d_2;

import java.io.File;

/**
 * Watches one directory and tells listener about every change in it, with the changed file's full
 * path (under root).
 */
public final class PathObserver extends FileObserver {

    public final d_2 listener;
    public final String root;

    public PathObserver(String path, d_2 listener, String root) {
        super(new File(path), ALL_EVENTS);
        this.listener = listener;
        this.root = root;
    }

    @Override
    public void onEvent(int event, String path) {
        listener.onFileChanged(event, path == null ? root : new File(root, path).getPath());
    }
}
