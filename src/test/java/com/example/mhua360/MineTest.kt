/*
 * Robolectric tests for the Mine page: WeChat sign-in and its failure, sign-out and account
 * deletion, startup and manual updates, the agreement pages, teen mode and the recommend switch.
 * The app is driven through an AppShell. Outcomes are read from views found by id, toasts, the
 * "manhua360" SharedPreferences, intents recorded in shell.outside, and the local ComicsApiServer
 * itself, queried with the stored token in the x-token header. Each test starts with
 * ConfigProvider cleared, the install-request permission denied and FileProvider's cache emptied.
 * tearDown also clears the comics.api.update property that the update tests set.
 */
package com.example.mhua360

import android.content.Context
import android.content.Intent
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.test.core.app.ApplicationProvider
import app.media.MediaDeviceHelper
import app.request.ApiConstants
import com.example.mhua360.activity.HomeActivity
import com.example.mhua360.activity.WebActivity
import com.example.mhua360.base.BaseActivity
import com.google.gson.JsonParser
import comicsapi.ComicsApiServer
import kotlinx.coroutines.ConfigProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLDecoder
import java.util.zip.ZipFile

/** The Mine page's jobs: WeChat sign-in, sign-out, account deletion, update, agreement pages, teen mode, recommend. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
class MineTest {
    private lateinit var server: ComicsApiServer
    private val shell = AppShell()
    /**
     * A getter, so each use asks ApplicationProvider again.
     */
    private val app get() = ApplicationProvider.getApplicationContext<Context>()

    @Before
    fun setUp() {
        server = ComicsApiServer.start(0)
        System.setProperty("comics.api.base", server.baseUrl())
        ConfigProvider.token = null
        ConfigProvider.userInfo = null
        ConfigProvider.appConfig = null
        // Denied at first, so the forced update must ask for the permission; the optional-update
        // test grants it before downloading.
        shadowOf(app.packageManager).setCanRequestPackageInstalls(false)
        // FileProvider keeps each authority's roots in a static map: this test's app has its own folders.
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
    }

    @After
    fun tearDown() {
        // Destroying the screens takes their subscribers off the (static) event bus.
        while (shell.stack.isNotEmpty()) shell.finishTop()
        server.stop()
        // Only the update tests set this; clearing it returns the server to having no newer
        // version, which other tests expect.
        System.clearProperty("comics.api.update")
    }

    /**
     * Stops after consent and a 3000 ms pump without checking the top screen, because the update
     * tests stay on MainActivity.
     */
    private fun start() {
        shell.launch(app.packageManager.getLaunchIntentForPackage(app.packageName), -1)
        shell.pump(500)
        shell.command("tap 同意")
        shell.pump(3000)
    }

    private fun openMine() {
        start()
        shell.command("tap 我的")
        shell.pump(300)
    }

    private fun tap(target: String, ms: Long = 300) {
        shell.command("tap $target")
        shell.pump(ms)
    }

    /**
     * Throws if the id is missing or the view is not a TextView.
     */
    private fun text(id: String) = (shell.find(id) as TextView).text.toString()
    /**
     * Searches only the top window.
     */
    private fun shown(id: String) = AppShell.findById(shell.topWindow(), id) != null
    /**
     * Mode 0 is MODE_PRIVATE.
     */
    private fun prefs() = app.getSharedPreferences("manhua360", 0)

    /**
     * Opens the login dialog from the nickname, ticks the agreement and taps login. The 1500 ms
     * pump lets the WeChat answer and the user fetch complete.
     */
    private fun signIn() {
        tap("tv_nick")
        tap("cb_agreement")
        tap("ll_login", 1500)
    }

    /** The server's answer status for the user behind token. */
    private fun serverUserStatus(token: String): Int {
        val connection = URL(server.baseUrl() + ApiConstants.user_info).openConnection() as HttpURLConnection
        connection.setRequestProperty("x-token", token)
        return JsonParser.parseString(connection.inputStream.reader().readText()).asJsonObject["status"].asInt
    }

    @Test
    fun signInNeedsTheTickThenShowsTheNicknameAndAvatar() {
        openMine()
        assertEquals("请先登录", text("tv_nick"))
        tap("tv_nick")
        tap("ll_login")
        assertEquals("请勾选协议", AppShell.toastText())
        // Without the tick, only a toast appears; no screen opens.
        assertEquals(1, shell.stack.size)
        tap("cb_agreement")
        tap("ll_login", 1500)
        // WeChat's answer came back, the token is stored, the user fetched; both dialogs are gone.
        assertTrue(prefs().getString("token", "")!!.isNotEmpty())
        assertNull(shell.topDialog())
        assertFalse((shell.top() as BaseActivity).loadingDialog!!.isShowing)
        assertEquals("微信用户1", text("tv_nick"))
        assertFalse(shown("iv_default_avatar"))
        // The server's avatar, not the default one (their sizes differ).
        val avatar = (shell.find("iv_avatar") as android.widget.ImageView).drawable
        // Intrinsic widths are compared because the server's avatar and the default one differ in
        // size.
        assertNotEquals(app.getDrawable(R.drawable.ic_default_avatar)!!.intrinsicWidth, avatar.intrinsicWidth)
        assertTrue(shown("ll_logout") && shown("ll_quit"))
        assertEquals(200, serverUserStatus(prefs().getString("token", "")!!))
    }

    @Test
    fun signInFailureClosesTheLoadingDialogAndKeepsTheLoginDialog() {
        openMine()
        tap("tv_nick")
        tap("cb_agreement")
        // With the server gone, the login request fails on the network.
        server.stop()
        tap("ll_login", 1500)
        assertEquals("网络连接失败", AppShell.toastText())
        assertFalse((shell.top() as BaseActivity).loadingDialog!!.isShowing)
        assertTrue(shown("ll_login") && shown("cb_agreement"))
        assertFalse(ConfigProvider.isLoggedIn())
    }

    @Test
    fun signOutThenDeleteTheAccountWithTheServerFollowing() {
        openMine()
        signIn()
        val token = prefs().getString("token", "")!!
        // This only opens a confirm dialog, so the nickname is unchanged until its confirm button
        // (also ll_login) is tapped.
        tap("ll_logout")
        assertEquals("微信用户1", text("tv_nick"))
        tap("ll_login", 1000)
        assertEquals("注销成功", AppShell.toastText())
        assertNull(shell.topDialog())
        assertEquals("请先登录", text("tv_nick"))
        assertFalse(shown("ll_logout"))
        // The old token is dead on the server, not just forgotten on the device.
        assertEquals(401, serverUserStatus(token))
        // Signed out only: the same WeChat account signs in to the same user.
        signIn()
        assertEquals("微信用户1", text("tv_nick"))
        tap("ll_quit")
        tap("ll_login", 1000)
        assertNull(shell.topDialog())
        assertEquals("请先登录", text("tv_nick"))
        assertFalse(ConfigProvider.isLoggedIn())
        // Deleted: the same WeChat account now makes a new user.
        signIn()
        // A deleted account is not reused: the same WeChat sign-in makes user 2.
        assertEquals("微信用户2", text("tv_nick"))
    }

    @Test
    fun refusedSignOutStaysSignedInButDeletionSignsOutAnyway() {
        openMine()
        signIn()
        val token = prefs().getString("token", "")!!
        // Signs the token out on the server behind the app's back, so the app's own sign-out
        // request is refused.
        val connection = URL(server.baseUrl() + ApiConstants.app_logout).openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.setRequestProperty("x-token", token)
        connection.inputStream.close()
        tap("ll_logout")
        tap("ll_login", 1000)
        // When the server refuses the sign-out, the app stays signed in and keeps the dialog open;
        // deletion afterwards still signs it out.
        assertEquals("请先登录", AppShell.toastText())
        assertNotNull(shell.topDialog())
        assertTrue(ConfigProvider.isLoggedIn())
        tap("iv_close")
        tap("ll_quit")
        tap("ll_login", 1000)
        assertNull(shell.topDialog())
        assertFalse(ConfigProvider.isLoggedIn())
        assertEquals("请先登录", text("tv_nick"))
    }

    @Test
    fun optionalUpdateAtStartupCanBeLeftAndDownloadsFromTheMinePage() {
        System.setProperty("comics.api.update", "optional")
        start()
        // The optional-update dialog shows on MainActivity, with the server's version 1.0.2.
        assertTrue(shell.top() is MainActivity)
        assertEquals("1.0.2", text("tv_version"))
        // Closing the optional dialog lets start-up go on to the home screen; 3000 ms covers that.
        tap("tv_close", 3000)
        assertTrue(shell.top() is HomeActivity)
        tap("我的")
        assertEquals("立即更新", text("tv_update"))
        assertEquals("v1.0.2", text("tv_update_tip"))
        tap("ll_update")
        // Granted before tapping, so the download starts without the permission prompt.
        shadowOf(app.packageManager).setCanRequestPackageInstalls(true)
        tap("tv_update", 1500)
        assertEquals("下载完成", text("tv_update"))
        assertEquals(100, (shell.find("progress_view") as ProgressBar).progress)
        // shell.outside records intents that leave the app; the last one must be the APK install
        // view.
        val install = shell.outside.last()
        assertEquals(Intent.ACTION_VIEW, install.action)
        assertEquals("application/vnd.android.package-archive", install.type)
        // The downloaded file is saved as cacheDir/update.apk and must be a readable zip
        // containing README.txt.
        ZipFile(java.io.File(app.cacheDir, "update.apk")).use { assertNotNull(it.getEntry("README.txt")) }
    }

    @Test
    fun forcedUpdateHasNoCloseAndAsksForTheInstallPermissionFirst() {
        System.setProperty("comics.api.update", "force")
        start()
        assertTrue(shell.top() is MainActivity)
        // A forced update offers no close button.
        assertFalse(shown("tv_close"))
        tap("tv_update")
        // Without install permission, tapping update shows an alert first and sends nothing out of
        // the app.
        assertTrue(shown("alertTitle"))
        assertTrue(shell.outside.isEmpty())
        tap("确定")
        assertTrue(app.packageManager.canRequestPackageInstalls())
        tap("tv_update", 1500)
        assertEquals("下载完成", text("tv_update"))
        // Exactly one intent went out (the install), and the forced dialog keeps MainActivity on
        // top.
        assertEquals(1, shell.outside.size)
        assertTrue(shell.top() is MainActivity)
    }

    @Test
    fun updateRowWithoutANewerVersionSaysNewest() {
        openMine()
        // With comics.api.update cleared, the row already shows that the app is up to date, and
        // tapping it only shows a toast.
        assertEquals("已是最新版本", text("tv_update_tip"))
        tap("ll_update")
        assertEquals("已是最新版本", AppShell.toastText())
        assertNull(shell.topDialog())
    }

    @Test
    fun agreementPagesOpenWithTheUaAndTheirTitle() {
        openMine()
        tap("tv_nick")
        tap("《用户使用协议》")
        var web = shell.top() as WebActivity
        var url = web.intent.getStringExtra("web_url")!!
        assertTrue(url.startsWith(ApiConstants.userAgreementUrl + "?ua="))
        // The ua query value is URL-encoded JSON; after decoding, its packageName is checked.
        val ua = JsonParser.parseString(URLDecoder.decode(url.substringAfter("?ua="), "UTF-8")).asJsonObject
        assertEquals("com.example.mhua8888", ua["packageName"].asString)
        assertEquals("用户协议", text("tv_title"))
        shell.command("back")
        shell.pump(300)
        // Closes the login dialog so the privacy row on the Mine page can be tapped.
        tap("iv_close")
        tap("ll_private_agree")
        web = shell.top() as WebActivity
        url = web.intent.getStringExtra("web_url")!!
        assertTrue(url.startsWith(ApiConstants.privacyPolicyUrl + "?ua="))
        assertEquals("隐私协议", text("tv_title"))
    }

    @Test
    fun teenModeNeedsSixDigitsAndTheRightPasswordToTurnOff() {
        openMine()
        tap("ll_teenager")
        shell.command("type et_password 123")
        tap("tv_confirm")
        // Any password that is not 6 digits is refused with a toast.
        assertEquals("请输入6位数密码", AppShell.toastText())
        shell.command("type et_password 123456")
        tap("tv_confirm")
        // A valid password is stored, and the mode flag is set with it.
        assertEquals("123456", prefs().getString("teenager_model_pw", null))
        assertTrue(prefs().getBoolean("teenager_model", false))
        assertNull(shell.topDialog())
        // The event turned the switch on; the next requests say so in their ua.
        assertEquals("[on]", switchState())
        // Checks the URL-encoded form of "teenMode":"true" inside the encoded device info.
        assertTrue(MediaDeviceHelper.buildEncodedDeviceInfo().contains("%22teenMode%22%3A%22true%22"))
        // Tapping the switch while the mode is on asks for the password, and the switch stays on
        // until that succeeds.
        tap("switch_youth_mode")
        assertEquals("[on]", switchState())
        shell.command("type et_password 111111")
        tap("tv_confirm")
        // A wrong password leaves the mode on.
        assertEquals("密码错误", AppShell.toastText())
        assertTrue(prefs().getBoolean("teenager_model", false))
        tap("tv_cancel")
        assertNull(shell.topDialog())
        tap("switch_youth_mode")
        shell.command("type et_password 123456")
        tap("tv_confirm")
        assertEquals("青少年模式关闭", AppShell.toastText())
        assertFalse(prefs().getBoolean("teenager_model", true))
        // Turning the mode off resets the stored password to "000000".
        assertEquals("000000", prefs().getString("teenager_model_pw", null))
        assertEquals("[off]", switchState())
    }

    /**
     * Reads the switch from the top activity's decor view rather than the top window, so it works
     * while a dialog covers the page.
     */
    private fun switchState() = if ((AppShell.findById(shell.top()!!.window.decorView, "switch_youth_mode")
            as android.widget.CompoundButton).isChecked) "[on]" else "[off]"

    @Test
    fun recommendSwitchIsStoredAndTheHomePageFollows() {
        openMine()
        tap("switch_recommend")
        // The switch's state is stored under switch_recommend, and the home heading follows it:
        // off shows "热门漫画", on shows "为你推荐".
        assertFalse(prefs().getBoolean("switch_recommend", true))
        tap("ll_home", 1000)
        assertEquals("热门漫画", text("tv_recommend"))
        tap("ll_mine")
        // After switching pages, the switch is still unchecked.
        assertFalse((shell.find("switch_recommend") as android.widget.CompoundButton).isChecked)
        tap("switch_recommend")
        tap("ll_home", 1000)
        assertEquals("为你推荐", text("tv_recommend"))
    }
}
