package librarian;

import java.io.Closeable;

import logging.LoaderLogger;

/**
 * Loads the crash reporter's native library; it holds the logger of its lock steps.
 */
public final class LibraryLoader {

    public final LoaderLogger logger = new LoaderLogger();

    /** Closes closeable, if any, ignoring failures. */
    public void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (Exception ignored) {
                // already closed or unusable: nothing to do
            }
        }
    }
}
