/*
 * Acts as the OkHttp callback for the APK download. onResponse copies the body into
 * cacheDir/update.apk, posting each new percent to a notification and, through runOnUiThread, to
 * the dialog UpdateManager holds. Any IOException on the way is routed to onFailure. On success
 * the notification is cleared, the dialog gets button state 2 and the system installer opens the
 * file through a FileProvider uri; on failure the dialog gets state 0 and a toast appears.
 */
package update

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.content.FileProvider
import com.blankj.utilcode.util.ToastUtils
import com.example.mhua360.dialog.ButtonStateRunnable
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/**
 * Writes the downloaded APK to the cache, shows the progress in a notification (icon iconRes) and
 * in the version dialog, then opens the system installer. A failed download enables the update
 * button again.
 */
class DownloadCallback(val manager: UpdateManager, val context: Context, val iconRes: Int) : Callback {

    /**
     * onResponse also calls this for HTTP errors and read or write failures, so cleanup is the
     * same on every failure path.
     */
    override fun onFailure(call: Call, e: IOException) {
        e.printStackTrace()
        notifier().cancel(NOTIFICATION_ID)
        toDialog(0)
        ToastUtils.showShort("下载失败")
    }

    override fun onResponse(call: Call, response: Response) {
        // Each download overwrites the same file.
        val apk = File(context.cacheDir, "update.apk")
        try {
            response.use {
                val body = it.body()
                // Thrown inside the try, so a non-2xx status takes the same path as a network
                // failure.
                if (!it.isSuccessful || body == null) throw IOException("HTTP " + it.code())
                // contentLength is -1 when the length is unknown; percent then stays 0 throughout.
                val total = body.contentLength()
                body.byteStream().use { input ->
                    FileOutputStream(apk).use { output ->
                        val buffer = ByteArray(8192)
                        var done = 0L
                        // Starts at -1 so the first chunk always posts. After that only changed
                        // percents post, which is at most 101 updates for a known length.
                        var shown = -1
                        while (true) {
                            val read = input.read(buffer)
                            if (read < 0) break
                            output.write(buffer, 0, read)
                            done += read
                            // Uses Long arithmetic before the division: of 1,000,000 bytes, 8,192
                            // done gives 0 and 500,000 done gives 50.
                            val percent = if (total > 0) (done * 100 / total).toInt() else 0
                            if (percent != shown) {
                                shown = percent
                                showProgress(percent)
                            }
                        }
                    }
                }
            }
        } catch (e: IOException) {
            // Returning here skips clearing the notification and the install.
            onFailure(call, e)
            return
        }
        notifier().cancel(NOTIFICATION_ID)
        toDialog(2)
        install(apk)
    }

    private fun notifier(): NotificationManager =
        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    private fun showProgress(percent: Int) {
        // This runs on every update; creating a channel that already exists with the same values
        // does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notifier().createNotificationChannel(
                NotificationChannel(CHANNEL_ID, "版本更新", NotificationManager.IMPORTANCE_LOW)
            )
        }
        val notification = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(iconRes)
            .setContentTitle("正在下载新版本")
            .setContentText("$percent%")
            .setProgress(100, percent, false)
            .setOnlyAlertOnce(true)
            .build()
        notifier().notify(NOTIFICATION_ID, notification)
        // Dialog views are only touched on its activity's UI thread, and only while the dialog is
        // up.
        if (manager.active) {
            val dialog = manager.callback.dialog
            dialog.activity.runOnUiThread { dialog.binding.progressView.progress = percent }
        }
    }

    /** Runs ButtonStateRunnable [type] on the version dialog while it is up. */
    private fun toDialog(type: Int) {
        if (manager.active) {
            val dialog = manager.callback.dialog
            dialog.activity.runOnUiThread(ButtonStateRunnable(dialog, type))
        }
    }

    private fun install(apk: File) {
        // The authority must match a FileProvider declared as packageName + ".fileprovider", or
        // getUriForFile throws IllegalArgumentException.
        val uri = FileProvider.getUriForFile(context, context.packageName + ".fileprovider", apk)
        // NEW_TASK is needed because context need not be an Activity. The read grant lets the
        // installer open the cached file.
        context.startActivity(
            Intent(Intent.ACTION_VIEW)
                .setDataAndType(uri, "application/vnd.android.package-archive")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION)
        )
    }

    companion object {
        const val CHANNEL_ID = "update"
        /**
         * A single id for every progress update makes each one replace the last, and lets cancel
         * remove it.
         */
        const val NOTIFICATION_ID = 1001
    }
}
