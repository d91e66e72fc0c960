/*
 * Streams one url through the shared OkHttp client into a ".part" file beside the cache file
 * PreloadManager names, and renames it to that name only after the stream ends, so a partial
 * download never takes the cache file's name here.
 */
package preload

import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File
import java.io.FileOutputStream

/**
 * Downloads one video into cacheDir. isQueued is set while the task waits or runs; setting
 * isCancelled stops it, and the part already read is thrown away.
 */
class PreloadTask : Runnable {
    var url: String? = null
    var position = 0
    var cacheDir: File? = null
    @Volatile
    var isQueued = false
    @Volatile
    var isCancelled = false

    /**
     * The finally block resets both flags on every exit, so the manager can queue this task again.
     * That includes a cancel that arrived before the task ran.
     */
    override fun run() {
        try {
            if (!isCancelled) download()
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            isQueued = false
            isCancelled = false
        }
    }

    private fun download() {
        // When url or cacheDir is unset, nothing is requested or written.
        val url = url ?: return
        val dir = cacheDir ?: return
        val target = PreloadManager.cacheFile(dir, url)
        // A finished copy already exists, so the network is skipped.
        if (target.exists()) return
        val part = File(dir, target.name + ".part")
        var complete = false
        client.newCall(Request.Builder().url(url).get().build()).execute().use { response ->
            val body = response.body()
            // Because use is inline, this return leaves download itself before the part file is
            // opened, so there is nothing to delete.
            if (!response.isSuccessful || body == null) return
            body.byteStream().use { input ->
                FileOutputStream(part).use { output ->
                    val buffer = ByteArray(8192)
                    // Cancel is checked between 8 KB reads and takes effect within one read.
                    // complete then stays false, and the part is deleted below.
                    while (!isCancelled) {
                        val read = input.read(buffer)
                        if (read < 0) {
                            complete = true
                            break
                        }
                        output.write(buffer, 0, read)
                    }
                }
            }
        }
        if (complete) part.renameTo(target) else part.delete()
    }

    companion object {
        private val client = OkHttpClient()
    }
}
