package app.storage

import app.media.MediaDeviceHelper
import java.io.File

/**
 * Where the installation's device UUID is kept: the file "device_uuid" in the app's files
 * directory.
 */
class AppStorage private constructor(@JvmField val file: File) {
    companion object {
        @JvmStatic
        fun getInstance(): AppStorage = AppStorage(File(MediaDeviceHelper.getAppContext().filesDir, "device_uuid"))
    }
}
