package update

import com.example.mhua360.dialog.DialogHolder

/**
 * The app update in progress: the version dialog that started it (callback) and whether that
 * dialog is up (active), so the download can report back to it.
 */
class UpdateManager private constructor() {
    var active = false
    lateinit var callback: DialogHolder

    companion object {
        private val instance = UpdateManager()

        @JvmStatic
        fun getInstance(): UpdateManager = instance
    }
}
