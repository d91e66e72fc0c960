/*
 * Each test runs NetworkUploadTask synchronously against a local CollectorServer. The task gets a
 * chain of two TimedReport links, for indices 2 and 3, that ends in a recording sink. The test
 * then drains the main looper so that work posted there has run before the checks. It reads the
 * outcome from the requests the server received, from the static arrays w_2.n and w_2.o_3, and
 * from the sink's counters. tearDown zeroes both arrays because they outlive each test, and values
 * one test leaves could otherwise satisfy another's checks.
 */
package tasks

import android.content.Context
import android.net.ConnectivityManager
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import collector.CollectorServer
import com.google.common.util.concurrent.w_2
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The upload task posts its body and hands the outcome down the chain of reports on the main thread. */
@RunWith(RobolectricTestRunner::class)
class NetworkUploadTaskTest {
    private lateinit var server: CollectorServer
    private lateinit var context: Context
    /**
     * Only records calls. flushed counts flush() calls, and failure keeps the last forwarded code;
     * it stays null until one arrives.
     */
    private val sink = object : ReportSink {
        var flushed = 0
        var failure: Int? = null
        override fun flush() { flushed++ }
        override fun forwardFailure(errorCode: Int) { failure = errorCode }
    }
    private val first = JSONObject().put("event", "first")
    private val second = JSONObject().put("event", "second")

    @Before
    fun setUp() {
        server = CollectorServer.start(0)
        context = ApplicationProvider.getApplicationContext()
    }

    @After
    fun tearDown() {
        server.stop()
        w_2.n.fill(0)
        w_2.o_3.fill(0L)
    }

    private fun upload() {
        // Report 2 wraps report 3, which wraps the sink, so the sink is reached only at the end of
        // the chain.
        val chain = TimedReport(2, first, TimedReport(3, second, sink))
        NetworkUploadTask(server.baseUrl() + "service/2/app_log/", "key-1", """{"a":1}""", chain, context).run()
        // run() can return while callbacks it posted to the main looper are still queued. Idling
        // runs them, so the assertions see their effects.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun successfulUploadFlushesEveryReportOfTheChain() {
        upload()
        val request = server.received().single()
        assertEquals("key-1", request.header("X-APIKEY"))
        assertEquals("""{"a":1}""", request.text())
        assertEquals(first.toString().hashCode(), w_2.n[2])
        assertEquals(second.toString().hashCode(), w_2.n[3])
        assertTrue(w_2.o_3[3] > 0)
        assertEquals(1, sink.flushed)
    }

    @Test
    fun failedUploadForwardsCode1AndRecordsNothing() {
        // A 500 reply fails the request. The test expects code 1 at the sink, no flush, and index
        // 2 of w_2.n still at the zero that tearDown left.
        server.answerNext(500, "")
        upload()
        assertEquals(1, sink.failure)
        assertEquals(0, sink.flushed)
        assertEquals(0, w_2.n[2])
    }

    @Test
    fun withoutNetworkNothingIsSentAndCode0IsForwarded() {
        // With no active network, code 0 is expected rather than the 1 of a failed request.
        shadowOf(context.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        upload()
        assertTrue(server.received().isEmpty())
        assertEquals(0, sink.failure)
    }
}
