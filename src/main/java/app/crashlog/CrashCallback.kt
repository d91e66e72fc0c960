package app.crashlog

/**
 * Told of a Java crash: when it happened (wall-clock ms), on which thread, the error, the name of
 * the directory its logs go to, its id, and whether it ends the process.
 */
interface CrashCallback {
    fun onCrash(time: Long, thread: Thread?, error: Throwable?, dirName: String?, uuid: String?, isFatal: Boolean)
}
