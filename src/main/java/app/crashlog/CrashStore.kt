package app.crashlog

import java.util.concurrent.ConcurrentHashMap

/**
 * The crash log directories being written in this process, by directory name.
 */
class CrashStore private constructor() {
    @JvmField
    val pending = ConcurrentHashMap<String, Any>()

    companion object {
        private val instance = CrashStore()

        @JvmStatic
        fun getInstance(): CrashStore = instance
    }
}
