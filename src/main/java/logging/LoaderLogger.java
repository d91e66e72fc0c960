package logging;

/**
 * The native library loader's logger; the loader writes its lock messages to the Android log under
 * "librarian".
 */
public final class LoaderLogger {
}
