/*
 * Deletes the file named fileName plus ".dat" inside the directory envDir, if such a file exists.
 * A null or empty envDir skips the delete. The result of File.delete is ignored, so a failed
 * delete is not reported.
 */
package app.cache

import android.text.TextUtils
import app.util.CommonUtils
import java.io.File

class DatFileDeleter(@JvmField val kind: Int) {
    @JvmField
    val entries: ArrayList<Any?> = run {
        ArrayList()
    }

    fun deleteDatFile(envDir: String?, fileName: String?) {
        when (kind) {
            0 -> {
                // Both kind branches build the same path and take the same steps, so kind does not
                // change the outcome.
                if (!TextUtils.isEmpty(envDir)) {
                    val path = CommonUtils.newBuilder(envDir).append(File.separator).append(fileName).append(".dat").toString()
                    val file = File(path)
                    if (file.exists()) {
                        file.delete()
                    }
                }
            }
            else -> {
                if (!TextUtils.isEmpty(envDir)) {
                    val path = CommonUtils.newBuilder(envDir).append(File.separator).append(fileName).append(".dat").toString()
                    val file = File(path)
                    if (file.exists()) {
                        file.delete()
                    }
                }
            }
        }
    }
}
