package app.report

import android.util.Log

/**
 * How many of the crash SDK's own errors this process has reported, the limit (-1 while unset) and
 * whether reporting is on. Reports go to the Android log under their tag.
 */
object InnerErrorState {
    @JvmField
    var maxCount = -1

    @JvmField
    var count = 0

    @JvmField
    var enabled = true

    @JvmStatic
    fun instance(): InnerErrorState = this

    fun reportCustomErr(tag: String?, type: String, throwable: Throwable?) {
        Log.e(tag ?: type, type, throwable)
    }
}
