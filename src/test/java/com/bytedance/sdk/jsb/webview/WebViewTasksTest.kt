/*
 * Checks that the WebView tasks act on the WebView held by WebViewBridge and record what they did
 * in the bridge's state. Loading a URL stores it in pageState and turns JavaScript on. Adding an
 * interface registers it on the WebView and lists its name. StateListenerAdapter forwards only
 * some states to the bridge's listener. With a null WebView the tasks fail without throwing and
 * record nothing.
 */
package com.bytedance.sdk.jsb.webview

import android.app.Activity
import android.webkit.WebView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The JS bridge's WebView tasks (job J17). */
@RunWith(RobolectricTestRunner::class)
class WebViewTasksTest {

    @Test
    fun tasksActOnTheBridgesWebViewAndKeepItsState() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val view = WebView(activity)
        val bridge = WebViewBridge(view)
        val page = shadowOf(view)

        LoadUrlTask(bridge, "https://tools.example/preview").run()
        assertEquals("https://tools.example/preview", page.lastLoadedUrl)
        assertEquals("https://tools.example/preview", bridge.pageState.url)
        // Loading also turns JavaScript on in the WebView's settings.
        assertTrue(view.settings.javaScriptEnabled)

        val js = Any()
        AddJsInterfaceTask(bridge, js, "ToolsBridge").run()
        assertSame(js, page.getJavascriptInterface("ToolsBridge"))
        // The bridge keeps the names of the interfaces it added, in order.
        assertEquals(listOf("ToolsBridge"), bridge.javascriptInterfaces)

        // A null result callback is accepted; the script is still evaluated.
        EvaluateJsTask(bridge, "window.onQuery()", null).run()
        assertEquals("window.onQuery()", page.lastEvaluatedJavascript)

        val states = mutableListOf<Int>()
        bridge.stateListener = WebViewBridge.StateListener { states += it }
        val adapter = StateListenerAdapter(bridge)
        listOf(0, 1, 2, 3).forEach(adapter::onState)
        // Of states 0 to 3, only 1 and 2 reach the bridge's listener; 0 and 3 are dropped.
        assertEquals(listOf(1, 2), states)
    }

    @Test
    fun aFailingTaskIsSwallowed() {
        // A bridge with no WebView, so every task fails inside run().
        val bridge = WebViewBridge(null)
        LoadUrlTask(bridge, "https://tools.example/").run()
        AddJsInterfaceTask(bridge, Any(), "ToolsBridge").run()
        // nothing was loaded or added, so nothing was recorded
        assertEquals(null, bridge.pageState.url)
        assertEquals(emptyList<String>(), bridge.javascriptInterfaces)
    }
}
