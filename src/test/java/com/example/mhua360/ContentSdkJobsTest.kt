/*
 * Drives the app end to end under Robolectric through an AppShell, against a local ComicsApiServer
 * started with port 0 whose base URL reaches the app through the comics.api.base system property.
 * setUp clears the shared ConfigProvider fields and the static started flags of both content SDKs
 * and DPHolder, so every test starts them afresh. Each test then alternates shell commands ("tap",
 * "type", "start") with pump calls, which give posted work and network answers time to land before
 * the next assertion. Results are read from the top window's text, ShadowLog lines, toasts and the
 * activity or dialog on top.
 */
package com.example.mhua360

import ad.reward.DPHolder
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.bytedance.sdk.djx.DJXSdk
import com.bytedance.sdk.dp.DPSdk
import com.example.mhua360.activity.DramaHomeActivity
import com.example.mhua360.activity.HomeActivity
import com.example.mhua360.activity.StaggeredGridFullScreenActivity
import com.example.mhua360.dialog.ContextDialog
import comicsapi.ComicsApiServer
import kotlinx.coroutines.ConfigProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast

/** The content SDKs' jobs: short-video tab, video grid, drama tab and drama home, the drama login route. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
class ContentSdkJobsTest {
    /**
     * Created anew in each setUp and stopped in tearDown.
     */
    private lateinit var server: ComicsApiServer
    /**
     * JUnit builds a new test instance per test method, so each test gets its own screen stack.
     */
    private val shell = AppShell()

    @Before
    fun setUp() {
        server = ComicsApiServer.start(0)
        // Set before anything is launched, so the app's first request already goes to this test's
        // server.
        System.setProperty("comics.api.base", server.baseUrl())
        // These fields outlive a single test in the same process; nulling them starts each test
        // signed out and with no cached app config.
        ConfigProvider.token = null
        ConfigProvider.userInfo = null
        ConfigProvider.appConfig = null
        // The SDKs' start is process state: each test begins before it.
        for (sdk in listOf(DPSdk::class.java, DJXSdk::class.java)) {
            // The field is static, hence the null receiver; reflection lets the next launch run
            // the SDK's start path again.
            sdk.getDeclaredField("started").apply { isAccessible = true }.setBoolean(null, false)
        }
        DPHolder.started = false
    }

    @After
    fun tearDown() {
        // Finishing every screen before stopping the server keeps late requests and live
        // activities from reaching into the next test.
        while (shell.stack.isNotEmpty()) shell.finishTop()
        server.stop()
    }

    /**
     * Opens the launcher intent, waits 500 ms for the consent prompt, accepts it, then gives
     * start-up 3000 ms before requiring HomeActivity on top.
     */
    private fun home() {
        val app = ApplicationProvider.getApplicationContext<Context>()
        shell.launch(app.packageManager.getLaunchIntentForPackage(app.packageName), -1)
        shell.pump(500)
        shell.command("tap 同意")
        shell.pump(3000)
        assertTrue(shell.top() is HomeActivity)
    }

    private fun shows(text: String) = AppShell.findByText(shell.topWindow(), text, true) != null

    /**
     * A prefix match, so log lines that carry extra detail after the callback name still count.
     */
    private fun logged(tag: String, text: String) = ShadowLog.getLogsForTag(tag).any { it.msg.startsWith(text) }

    @Test
    fun withAdsOffTheContentSdksStartAndTheShortVideoTabAndGridShowTheirWidgets() {
        home()
        // This class never sets comics.api.ads, so this checks that both SDKs start with ads off.
        assertTrue(DPSdk.isStartSuccess() && DJXSdk.isStartSuccess())
        shell.command("tap 视频")
        shell.pump(800)
        assertTrue(shows("短视频"))
        assertTrue(logged("ShortVideoFragment", "onDPRequestSuccess"))

        shell.command("tap bt_home")
        shell.pump(500)
        // Cleared here so the grid's "onDPRequestSuccess i = 0" line under tag "TAG" cannot come
        // from an earlier screen.
        ShadowLog.clear()
        shell.command("tap tv_more")
        shell.pump(800)
        val grid = shell.top() as StaggeredGridFullScreenActivity
        assertEquals("热门视频", grid.intent.getStringExtra("video_name"))
        assertTrue(logged("TAG", "onDPRequestSuccess i = 0"))
        shell.command("tap 短视频")
        // There is no pump after the tap, so the click callback has to be logged synchronously.
        assertTrue(logged("TAG", "onDPGridItemClick"))
    }

    @Test
    fun dramaTabShowsTheDramaUnlocksEpisodesByAdAndLogsInThroughTheUidDialog() {
        home()
        shell.command("tap 短剧")
        shell.pump(800)
        shell.command("tap 短剧：第1部")
        shell.pump(300)
        // Episode 6 is locked, so tapping it shows an ad first; closing that ad is what unlocks
        // it.
        shell.command("tap 第6集")
        shell.pump(300)
        assertTrue(shows("广告"))
        shell.command("tap 关闭")
        shell.pump(300)
        // UnlockLogger confirms two episodes by ad: 6 and 7 are open now.
        assertTrue(shows("第6集 播放中"))
        assertTrue(shows("第8集"))

        shell.command("tap 登录")
        shell.pump(300)
        assertTrue(shell.topDialog() is ContextDialog)
        // A dialog needs an activity's window: the route shows it over the screen in front.
        assertTrue(AppShell.owner(shell.topDialog()!!.context) is HomeActivity)
        // With the uid field still empty, the login is refused with a toast and the dialog stays
        // open.
        shell.command("tap tv_login_btn_login")
        assertEquals("用户uid为空", ShadowToast.getTextOfLatestToast())
        shell.command("type et_login_input_uid 4242")
        shell.command("tap tv_login_btn_login")
        shell.pump(300)
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast())
        // A successful login closes the dialog and the screen behind it shows the signed-in text.
        assertNull(shell.topDialog())
        assertTrue(shows("已登录"))
    }

    @Test
    fun dramaHomeWaitsForTheDramaSdkToStart() {
        // Starting the activity directly skips the launcher and consent, so the drama SDK, reset
        // in setUp, has not started yet.
        shell.command("start com.example.mhua360.activity.DramaHomeActivity")
        shell.pump(300)
        assertTrue(shell.top() is DramaHomeActivity)
        assertNull(AppShell.findByText(shell.topWindow(), "短剧：第1部", true))
        // The list fills only after the SDK is started by hand, which shows that the screen waits
        // for the start rather than failing.
        App.initDjxSdk(App.instance)
        shell.pump(300)
        assertNotNull(AppShell.findByText(shell.topWindow(), "短剧：第1部", true))
    }
}
