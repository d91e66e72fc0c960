/*
 * Checks the JS bridge's builders and holders and one script task. A request built from
 * ConfigBuilder keeps the values it had at build time. RuleBuilder starts public with empty
 * include and exclude lists. ExecutorCallbackImpl keeps the same handler and executor instances it
 * was given. ScriptInvokeTask evaluates its script in the WebView held by the host's bridge.
 */
package com.bytedance.sdk.jsb.core

import android.app.Activity
import android.webkit.WebView
import com.bytedance.sdk.jsb.webview.WebViewBridge
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.Executor

/** The JS bridge's configuration objects and script calls (job J18). */
@RunWith(RobolectricTestRunner::class)
class JsbConfigTest {

    @Test
    fun builderRulesAndExecutorKeepWhatTheyAreGiven() {
        val builder = ConfigBuilder().setTitle("预览").setUrl("https://tools.example/").setUserAgent("tools")
        val request = builder.build()
        // The category was never set, so it stays null.
        assertEquals(listOf("预览", null, "https://tools.example/", "tools"),
            listOf(request.title, request.category, request.url, request.userAgent))
        builder.setTitle(null)
        // Changing the builder after build() does not change the request that was already built.
        assertEquals("预览", request.title)

        val rule = RuleBuilder()
        assertEquals(Visibility.PUBLIC, rule.visibility)
        assertTrue(rule.includes.isEmpty() && rule.excludes.isEmpty())

        val handler = object : BridgeHandler {}
        val executor = Executor { it.run() }
        // The executor runs tasks on the calling thread.
        val callback = ExecutorCallbackImpl(handler, executor)
        assertSame(handler, callback.handler)
        assertSame(executor, callback.executor)
    }

    @Test
    fun scriptTaskRunsTheScriptInTheHostsWebView() {
        val view = WebView(Robolectric.buildActivity(Activity::class.java).setup().get())
        val host = JsHost().apply { bridge = WebViewBridge(view) }
        ScriptInvokeTask(host, "javascript:ToolsBridge.onResult({})").run()
        // The script text reaches the WebView unchanged, "javascript:" prefix included.
        assertEquals("javascript:ToolsBridge.onResult({})", shadowOf(view).lastEvaluatedJavascript)
        // a host without a WebView bridge only prints the failure
        ScriptInvokeTask(JsHost(), "x").run()
    }
}
