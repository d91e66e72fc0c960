package nativecrash;

import java.io.File;

import app.support.MultiTypeHelper;

/**
 * The folder the native crash handler wrote one crash into. Its upload.json is recorded in the log
 * database once the crash was uploaded.
 */
public final class NativeCrashFolder {

    /** Where the folder is; dir is its File. */
    public static final class Location {
        public final Object dir;

        public Location(File dir) {
            this.dir = dir;
        }
    }

    public final Location location;

    public NativeCrashFolder(File dir) {
        this.location = new Location(dir);
    }

    public boolean isUploaded() {
        return MultiTypeHelper.getInstance().contains(new File((File) location.dir, "upload.json").getAbsolutePath());
    }
}
