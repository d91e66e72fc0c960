/*
 * Runs JsonRequest against a ComicsApiServer started for each test, whose base URL reaches the
 * request layer through the comics.api.base system property. Each request is sent, either through
 * send or built by hand, and the test then polls with awaitUntil until the listener holds a result
 * or an error code. awaitUntil idles Robolectric's main looper while it waits, so callbacks posted
 * there can run. The tests cover success bodies, error codes for a non-200 envelope, a non-JSON
 * body and an unreachable host. The sign-in test shows the token stored in ConfigProvider being
 * carried by a later user-info request.
 */
package app.request

import android.app.Activity
import android.os.Looper
import com.bytedance.app.login.LoginViewModel
import com.bytedance.tools.callback.Callback2
import com.example.mhua360.bean.TokenBean
import com.example.mhua360.bean.UserInfoBean
import com.example.mhua360.bean.WrapperBean
import comicsapi.ComicsApiServer
import kotlinx.coroutines.ConfigProvider
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import app.viewmodel.LoginCallback

/** The app's request layer (JsonRequest, its callbacks and dispatchers) against the replacement server. */
@RunWith(RobolectricTestRunner::class)
class RequestLayerTest {
    private lateinit var server: ComicsApiServer
    private lateinit var activity: Activity

    @Before
    fun setUp() {
        // The port is not fixed here, so the URL must be read from the started server through
        // baseUrl.
        server = ComicsApiServer.start(0)
        // Set before any request is built; tearDown clears it so that a test which repoints it, as
        // errorsReachTheListenerWithTheirStatus does, cannot affect the next test.
        System.setProperty("comics.api.base", server.baseUrl())
        activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    }

    @After
    fun tearDown() {
        server.stop()
        System.clearProperty("comics.api.base")
    }

    /**
     * Keeps whichever callback arrives; send stops waiting as soon as result or code is non-null.
     */
    private class Recorder : Callback2 {
        var result: String? = null
        var code: Int? = null
        var message: String? = null
        override fun onSuccess(result: String) { this.result = result }
        override fun onError(errorCode: Int, errorMsg: String) { code = errorCode; message = errorMsg }
    }

    private fun send(method: String, path: String, params: HashMap<String, Any> = hashMapOf()): Recorder {
        val recorder = Recorder()
        val request = JsonRequest(activity)
        request.method = method
        request.methodName = path
        request.params = params
        request.listener = recorder
        request.send()
        // Both fields start null, so this condition turns true on the first callback of either
        // kind.
        awaitUntil { recorder.result != null || recorder.code != null }
        return recorder
    }

    private fun awaitUntil(done: () -> Boolean) {
        // Gives up after ten seconds, but the looper is still idled once more afterwards. A
        // callback that never came leaves both fields null, and the caller's assertions then fail.
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            // The short sleep lets work on other threads progress between idles of the main
            // looper.
            Thread.sleep(10)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun postSendsTheParamsAndHandsBackTheBodyOnStatus200() {
        val recorder = send("post", ApiConstants.COMIC_SEARCH_PATH,
            hashMapOf("pageNum" to 1, "pageSize" to 20, "keyword" to "星河", "comicBookTheme" to ""))
        // The success body is passed on unparsed, so the test reads data.records itself and checks
        // that every record name contains the keyword.
        val records = JSONObject(recorder.result!!).getJSONObject("data").getJSONArray("records")
        assertTrue(records.length() > 0)
        for (i in 0 until records.length()) assertTrue(records.getJSONObject(i).getString("name").contains("星河"))
    }

    @Test
    fun errorsReachTheListenerWithTheirStatus() {
        // A non-200 envelope: its status and message.
        val denied = send("get", ApiConstants.user_info)
        // The envelope status arrives as errorCode, and its message must not be empty.
        assertEquals(401, denied.code)
        assertTrue(denied.message!!.isNotEmpty())
        // A body that is not JSON.
        assertEquals(-1, send("get", "page/user_agreement.html").code)
        // No server at all.
        System.setProperty("comics.api.base", "http://127.0.0.1:1/")
        // Nothing is expected to accept connections on port 1 of localhost, so the connection
        // failure is reported as -1, the same code as the unparseable body above.
        assertEquals(-1, send("get", ApiConstants.user_info).code)
    }

    @Test
    fun signInStoresTheTokenWhichLaterRequestsSend() {
        val vm = LoginViewModel(activity)
        val request = JsonRequest(activity)
        request.methodName = ApiConstants.wecht_login
        request.params = hashMapOf("loginType" to "WECHAT", "credential" to "code-1", "platformKey" to "app")
        // The second LoginCallback argument picks the LiveData that gets the result: 5 fills
        // loginLiveData here, and 4 fills userInfoLiveData below.
        request.listener = LoginCallback(vm, 5)
        request.send()
        awaitUntil { vm.loginLiveData.value != null }
        val token = (vm.loginLiveData.value as WrapperBean<TokenBean>).data.token
        // A successful sign-in must also save the token in ConfigProvider, and the user-info
        // request below depends on that.
        assertEquals(token, ConfigProvider.token)
        assertTrue(ConfigProvider.isLoggedIn())

        val info = JsonRequest(activity)
        info.method = "get"
        info.methodName = ApiConstants.user_info
        info.listener = LoginCallback(vm, 4)
        info.send()
        awaitUntil { vm.userInfoLiveData.value != null }
        val user = (vm.userInfoLiveData.value as WrapperBean<UserInfoBean>)
        assertEquals(200, user.status)
        // The user info is cached in ConfigProvider as well, and must match the nickname handed to
        // the view model.
        assertEquals(user.data.nickName, ConfigProvider.getUserInfo().nickName)
    }
}
