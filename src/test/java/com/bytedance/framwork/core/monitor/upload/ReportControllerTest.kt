/*
 * Drives ReportController's sender against a local collector server to check batching, gzip
 * upload, back-off and retry handling. Each test gets a fresh app id registered in ConfigRegistry
 * and MonitorConfigs, and the controller is built for that id. trySend takes a clock value in
 * milliseconds, so back-off windows are tested by passing later times instead of waiting.
 * SDKMonitorUtils.getInstance(appId) exposes the state the controller shares with the rest of the
 * monitor.
 */
package com.bytedance.framwork.core.monitor.upload

import androidx.test.core.app.ApplicationProvider
import android.content.Context
import collector.CollectorServer
import com.bytedance.framwork.core.apm.SDKMonitorUtils
import com.bytedance.framwork.core.monitor.thread.AsyncEventManager
import com.bytedance.framwork.core.monitor.thread.LogSendManager
import com.bytedance.framwork.core.monitor.thread.TimeEventListener
import config.AppMonitorConfig
import config.ConfigRegistry
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The monitor sender: batches queued logs, uploads them to the collector and backs off on its answers. */
@RunWith(RobolectricTestRunner::class)
class ReportControllerTest {
    private lateinit var server: CollectorServer
    private lateinit var appId: String
    private lateinit var controller: ReportController

    @Before
    fun setUp() {
        // Port 0 lets the server take any free port; the sender finds it through the
        // "collector.base" system property.
        server = CollectorServer.start(0)
        System.setProperty("collector.base", server.baseUrl())
        // The nanoTime suffix gives every test its own id, so registry entries and per-id
        // SDKMonitorUtils state from other tests are not shared.
        appId = "monitor-" + System.nanoTime()
        // The config that the controller reads for this id sets report_fail_repeat_count to 2.
        ConfigRegistry.configs[appId] = AppMonitorConfig(JSONObject().put("report_fail_repeat_count", 2))
        MonitorConfigs.senders[appId] = HttpLogSendCallback()
        controller = ReportController(ApplicationProvider.getApplicationContext<Context>(), appId)
    }

    @After
    fun tearDown() {
        ConfigRegistry.configs.remove(appId)
        MonitorConfigs.senders.remove(appId)
        System.clearProperty("collector.base")
        server.stop()
    }

    @Test
    fun aThrowingListenerStopsNeitherTheOtherListenersNorTheTick() {
        val async = AsyncEventManager()
        val logSend = LogSendManager()
        val ticks = mutableListOf<String>()
        // Each manager gets a throwing listener ahead of a recording one; both recording listeners
        // must still run.
        async.listeners.add(TimeEventListener { throw IllegalStateException("listener failed") })
        async.listeners.add(TimeEventListener { ticks += "async" })
        logSend.listeners.add(TimeEventListener { throw IllegalStateException("listener failed") })
        logSend.listeners.add(TimeEventListener { ticks += "log" })
        // The tick runnables are run directly on the test thread, with no scheduler involved.
        async.tickRunnable.run()
        logSend.tickRunnable.run()
        assertEquals(listOf("async", "log"), ticks)
    }

    /**
     * Enqueues count logs numbered 0 to count-1, each carrying an 80-character text field.
     */
    private fun queue(count: Int) = repeat(count) { controller.sender.enqueue(JSONObject().put("n", it).put("text", "x".repeat(80))) }

    @Test
    fun queuedLogsGoOutAsOneGzippedBatch() {
        queue(3)
        assertTrue(controller.sender.trySend(1_000))
        val request = server.received().single()
        assertEquals("/monitor/collect/sdk_monitor", request.path)
        assertEquals("gzip", request.header("Content-Encoding"))
        // The decoded body holds the logs under "data" in queue order, so the third entry has n =
        // 2.
        val data = JSONObject(request.text()).getJSONArray("data")
        assertEquals(3, data.length())
        assertEquals(2, data.getJSONObject(2).getInt("n"))
        assertTrue(controller.sender.pending.isEmpty())
    }

    @Test
    fun serverErrorBacksOffUntilTheDelayIsOverThenResets() {
        queue(1)
        // A 503 answer opens a back-off window of 300000 ms starting at the send time of 1000.
        server.answerNext(503, "{}")
        assertFalse(controller.sender.trySend(1_000))
        assertEquals(300_000L, controller.collectDelay)
        assertEquals(300_000L, SDKMonitorUtils.getInstance(appId).collectDelay)
        // 300999 is still inside the window (1000 + 300000 = 301000), so nothing is sent and the
        // server still has one request.
        assertFalse(controller.sender.trySend(300_999))
        assertEquals(1, server.received().size)
        // At 301000 the window has ended; the send succeeds and the delay returns to 0 in both the
        // controller and the shared utils.
        assertTrue(controller.sender.trySend(301_000))
        assertEquals(2, server.received().size)
        assertEquals(0L, controller.collectDelay)
        assertEquals(0L, SDKMonitorUtils.getInstance(appId).collectDelay)
    }

    @Test
    fun dropAllDataStopsCollectingAndTakesTheServerDelay() {
        queue(1)
        // The "drop all data" message makes the monitor stop collecting and delete its logs; the
        // answer's delay of 60 seconds becomes 60000 ms.
        server.answerNext(200, """{"message":"drop all data","delay":60}""")
        assertFalse(controller.sender.trySend(1_000))
        val utils = SDKMonitorUtils.getInstance(appId)
        assertTrue(utils.stopCollect && utils.logsDeleted && utils.dataDropped)
        assertEquals(60_000L, controller.serverDelay)
        assertEquals(300_000L, controller.sender.switchConfig.stopDuration)
    }

    @Test
    fun withoutAnAnswerTheSenderPausesAndDropsTheBatchAfterTheRetries() {
        queue(1)
        // With the server stopped, the upload gets no answer at all.
        server.stop()
        assertFalse(controller.sender.trySend(1_000))
        assertTrue(controller.paused)
        assertEquals(30_000L, controller.failDelay)
        // 31000 is 1000 plus the first 30000 ms fail delay; this retry fails too, the delay
        // doubles to 60000 and the batch is kept.
        assertFalse(controller.sender.trySend(31_000))
        assertEquals(60_000L, controller.failDelay)
        assertEquals(1, controller.sender.pending.size)
        // 91000 is 31000 plus 60000; after this failure the batch is dropped from pending.
        assertFalse(controller.sender.trySend(91_000))
        assertTrue(controller.sender.pending.isEmpty())
    }
}
