/*
 * Checks the launch path from the consent dialog to HomeActivity, against a ComicsApiServer
 * started on a free port for each test. setUp stores the server's URL in comics.api.base and
 * clears ConfigProvider's token, user info and app config, so each launch begins without them.
 * launch starts the package's launcher intent and pumps 500 ms so the dialog can appear. The
 * consent answer is read back from the manhua360 shared preferences.
 */
package com.example.mhua360

import android.content.Context
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import app.request.ApiConstants
import com.example.mhua360.activity.HomeActivity
import com.example.mhua360.activity.WebActivity
import comicsapi.ComicsApiServer
import kotlinx.coroutines.ConfigProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The program's start: consent, the startup requests and the way to the home screen. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
class StartupTest {
    private lateinit var server: ComicsApiServer
    private val shell = AppShell()

    @Before
    fun setUp() {
        // Port 0 lets the server take any free port, so the URL stored below has to come from
        // baseUrl.
        server = ComicsApiServer.start(0)
        System.setProperty("comics.api.base", server.baseUrl())
        ConfigProvider.token = null
        ConfigProvider.userInfo = null
        ConfigProvider.appConfig = null
    }

    @After
    fun tearDown() {
        server.stop()
        // Only the splash test sets the ads property, but it is cleared after every test so it
        // cannot carry into the next one.
        System.clearProperty("comics.api.ads")
    }

    private fun launch() {
        val app = ApplicationProvider.getApplicationContext<Context>()
        shell.launch(app.packageManager.getLaunchIntentForPackage(app.packageName), -1)
        shell.pump(500)
    }

    private fun prefs() = ApplicationProvider.getApplicationContext<Context>().getSharedPreferences("manhua360", 0)

    @Test
    fun firstRunAsksForConsentAndItsLinksOpenThePages() {
        launch()
        assertNotNull(shell.topDialog())
        shell.command("tap 《隐私协议》")
        shell.pump(300)
        val web = shell.top() as WebActivity
        val url = web.intent.getStringExtra("web_url")!!
        assertTrue(url.startsWith(ApiConstants.privacyPolicyUrl + "?ua="))
        assertEquals("隐私协议", web.intent.getStringExtra("web_title"))
    }

    @Test
    fun agreeStartsTheAppAndIsRemembered() {
        launch()
        shell.command("tap 同意")
        shell.pump(3000)
        assertTrue(shell.top() is HomeActivity)
        assertTrue(prefs().getBoolean("user_agree", false))
        // Launched again: no consent dialog, straight on to home.
        shell.command("start MainActivity")
        shell.pump(300)
        assertNull(shell.topDialog())
        shell.pump(3000)
        assertTrue(shell.top() is HomeActivity)
        // After the second start reaches home, only one activity remains on the stack.
        assertEquals(1, shell.stack.size)
    }

    @Test
    fun disagreeClosesTheApp() {
        launch()
        shell.command("tap 不同意")
        shell.pump(300)
        assertTrue(shell.stack.isEmpty())
        assertFalse(prefs().getBoolean("user_agree", true))
    }

    @Test
    fun withAdsOnASplashAdShowsBeforeHome() {
        // The server is stopped and started again after the ads property is set, and its new base
        // URL replaces the one setUp stored.
        server.stop()
        System.setProperty("comics.api.ads", "true")
        server = ComicsApiServer.start(0)
        System.setProperty("comics.api.base", server.baseUrl())
        launch()
        shell.command("tap 同意")
        shell.pump(1500)
        val main = shell.top() as MainActivity
        assertNotNull(main.splashAd)
        assertTrue(main.rootLayout.childCount > 0)
        shell.pump(4000)
        assertTrue(shell.top() is HomeActivity)
    }
}
