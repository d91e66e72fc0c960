package com.example.mhua360

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.example.mhua360.activity.DetailActivity
import comicsapi.ComicsApiServer
import kotlinx.coroutines.ConfigProvider
import org.robolectric.shadows.ShadowToast

/**
 * The reading tests' start: the replacement server (ad switch on or off), the app's kept state reset
 * (the ad SDK's readiness too), the app launched and consent given, so that home shows.
 */
internal class ReadingApp {
    val shell = AppShell()
    private lateinit var server: ComicsApiServer

    fun start(ads: Boolean) {
        if (ads) System.setProperty("comics.api.ads", "true") else System.clearProperty("comics.api.ads")
        server = ComicsApiServer.start(0)
        System.setProperty("comics.api.base", server.baseUrl())
        ConfigProvider.token = null
        ConfigProvider.userInfo = null
        ConfigProvider.appConfig = null
        TTAdSdk::class.java.getDeclaredField("ready").apply { isAccessible = true }.setBoolean(null, false)
        val app = ApplicationProvider.getApplicationContext<Context>()
        shell.launch(app.packageManager.getLaunchIntentForPackage(app.packageName), -1)
        shell.pump(500)
        shell.command("tap 同意")
        shell.pump(if (ads) 6000 else 3000)
    }

    fun stop() {
        while (shell.stack.isNotEmpty()) shell.finishTop()
        server.stop()
        System.clearProperty("comics.api.ads")
    }

    /** Opens the reader with the extras the home page's items give (and a chapter, as the preview's list does). */
    fun read(id: String, title: String, chapter: Int = -1): DetailActivity {
        shell.command("start com.example.mhua360.activity.DetailActivity cartoon_id=$id cartoon_title=$title" +
                if (chapter > 0) " cartoon_chapter:int=$chapter" else "")
        shell.pump(1500)
        return shell.stack.last { it.get() is DetailActivity }.get() as DetailActivity
    }

    fun tap(target: String, ms: Long = 1000) {
        shell.command("tap $target")
        shell.pump(ms)
    }

    /** The text of the view with that id on the top window. */
    fun text(id: String) = (shell.find(id) as TextView).text.toString()

    /** The text of the latest toast; the app's toasts (utilcode ToastUtils) carry it in their own view. */
    fun toast() = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    fun shows(id: String) = AppShell.findById(shell.topWindow(), id) != null

    fun visible(view: View) = view.visibility == View.VISIBLE
}
