package app.cache

import android.util.Log

/**
 * The event database's logger: messages and errors go to the Android log under one tag.
 */
object DbLogger {
    private const val TAG = "AppLogDb"

    @JvmStatic
    fun log(message: String, error: Throwable?) {
        Log.i(TAG, message, error)
    }

    @JvmStatic
    fun logError(error: Throwable) {
        Log.e(TAG, error.message, error)
    }
}
