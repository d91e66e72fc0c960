package kotlinx.coroutines.rx3

import android.content.Context
import android.os.SystemClock
import app.device.ExceptionEvent
import app.device.Monitor
import app.device.NetworkEvent
import org.json.JSONArray
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.net.URL

/**
 * File, screen and monitor helpers.
 */
object e_2 {
    /** The whole text of the file at path, read as UTF-8. */
    @JvmStatic
    @Throws(IOException::class)
    fun f(path: String): String {
        return File(path).readText(Charsets.UTF_8)
    }

    /** Writes text to file as UTF-8, after what it holds when append is set; creates missing parent directories. */
    @JvmStatic
    @Throws(IOException::class)
    fun o(file: File, text: String, append: Boolean) {
        file.parentFile?.mkdirs()
        FileOutputStream(file, append).use { it.write(text.toByteArray(Charsets.UTF_8)) }
    }

    /** Deletes file, or a directory with everything in it; true when nothing is left. */
    @JvmStatic
    fun x(file: File): Boolean {
        return file.deleteRecursively()
    }

    /** Adds line to the end of file as one line, creating the file and its directories; failures are dropped. */
    @JvmStatic
    fun n(file: File, line: String) {
        try {
            o(file, line + "\n", true)
        } catch (ignored: IOException) {
            // the record stays as it was
        }
    }

    /** The lines of the file at path, each as one string of the array. */
    @JvmStatic
    @Throws(IOException::class)
    fun A(path: String): JSONArray {
        val lines = JSONArray()
        File(path).forEachLine(Charsets.UTF_8) { lines.put(it) }
        return lines
    }

    /** The screen width in dp. */
    @JvmStatic
    fun M(context: Context): Float {
        val metrics = context.resources.displayMetrics
        return metrics.widthPixels / metrics.density
    }

    /** Records the SDK's own exception in its monitor (an "sdk_exception" event). */
    @JvmStatic
    fun B(monitor: Monitor, throwable: Throwable) {
        monitor.record(ExceptionEvent(throwable))
    }

    /** Records one request the SDK made, started at startElapsed (elapsedRealtime ms), in its monitor. */
    @JvmStatic
    fun k(monitor: Monitor, url: URL, startElapsed: Long, code: Int, message: String?) {
        monitor.record(NetworkEvent(url.toString(), SystemClock.elapsedRealtime() - startElapsed, code, message))
    }

    /** Makes the directory, with missing parents, when it is not there yet. */
    @JvmStatic
    fun K(dir: File): File {
        if (!dir.isDirectory) {
            dir.mkdirs()
        }
        return dir
    }
}
