package preload

import android.content.Context
import android.net.Uri
import java.io.File
import java.math.BigInteger
import java.security.MessageDigest
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Downloads the videos next to the playing one into the app's cache, one at a time, so that
 * swiping to them can play the local copy. The pager adapter adds a PreloadTask per page; while
 * the pager moves, preloading pauses and the tasks behind the playing page are cancelled; at rest
 * the tasks ahead of it run.
 */
class PreloadManager private constructor(context: Context) {

    /** The tasks by video url. Only the main thread reads and changes it. */
    val preloadTasks: MutableMap<String, PreloadTask> = LinkedHashMap()
    val cacheDir: File = File(context.cacheDir, "video-preload").apply { mkdirs() }
    @Volatile
    var isEnabled = true
    val executor: ExecutorService = Executors.newSingleThreadExecutor()
    val proxyServer = ProxyServer(cacheDir)

    fun hasTask(url: String?): Boolean = preloadTasks.containsKey(url)

    /** True once the whole video has been downloaded. */
    fun isCached(url: String?): Boolean = url != null && cacheFile(cacheDir, url).exists()

    /** Stops preloading and cancels the tasks at or behind position in the scroll direction. */
    fun pausePreload(position: Int, isReverseScroll: Boolean) {
        isEnabled = false
        for (task in preloadTasks.values) {
            val behind = if (isReverseScroll) task.position >= position else task.position <= position
            if (behind && task.isQueued) {
                task.isCancelled = true
            }
        }
    }

    /** Starts preloading again: the tasks ahead of position in the scroll direction are queued. */
    fun resumePreload(position: Int, isReverseScroll: Boolean) {
        isEnabled = true
        for (task in preloadTasks.values) {
            val ahead = if (isReverseScroll) task.position < position else task.position > position
            if (ahead && !task.isQueued && !isCached(task.url)) {
                task.isCancelled = false
                task.isQueued = true
                executor.submit(task)
            }
        }
    }

    companion object {
        @Volatile
        private var instance: PreloadManager? = null

        @JvmStatic
        fun getInstance(context: Context): PreloadManager =
            instance ?: synchronized(this) {
                instance ?: PreloadManager(context.applicationContext).also { instance = it }
            }

        /** Where the whole download of url is kept: the MD5 of the url names the file. */
        @JvmStatic
        fun cacheFile(cacheDir: File, url: String): File {
            val md5 = MessageDigest.getInstance("MD5").digest(url.toByteArray())
            return File(cacheDir, String.format("%032x", BigInteger(1, md5)) + ".mp4")
        }
    }
}

/**
 * Hands the player the local copy of a video once it is fully downloaded, else the url itself.
 */
class ProxyServer(private val cacheDir: File) {
    fun getProxyUrl(url: String): String {
        val file = PreloadManager.cacheFile(cacheDir, url)
        return if (file.exists()) Uri.fromFile(file).toString() else url
    }
}
