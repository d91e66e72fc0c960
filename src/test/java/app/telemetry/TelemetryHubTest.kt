/*
 * Exercises TelemetryHub, whose role is chosen by the constructor used and the kind number passed.
 * Requests are checked against a CollectorServer that records everything it receives. The tests
 * cover the AppLog request path (encryption, headers, monitor events and HTTP errors), crash
 * reports that are uploaded or written to disk, a launch counter for native start, and session
 * records from main-looper messages. They also cover the media loader and container roles, ID3
 * peeking, and page and protector rules. Several tests set static fields, and reset restores each
 * one after every test, so any new static a test sets needs a matching line there.
 */
package app.telemetry

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.datasource.ListenerEntry
import app.device.*
import app.protector.ProtectRule
import app.report.CrashReporter
import app.runtime.RuntimeUtils
import app.settings.RemoteSettings
import collector.CollectorServer
import com.apm.insight.MonitorCrash
import com.apm.insight.f_2
import com.apm.insight.g
import com.apm.insight.nativecrash.NativeImpl
import com.bumptech.glide.load.engine.bitmap_recycle.LruArrayPool
import com.bytedance.applog.network.RangersHttpException
import com.bytedance.event.wrapper.TaggedDelegate
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.extractor.DefaultExtractorInput
import com.google.android.exoplayer2.metadata.id3.TextInformationFrame
import com.google.android.exoplayer2.source.SequenceableLoader
import com.google.android.exoplayer2.source.dash.manifest.RangedUri
import com.google.android.exoplayer2.upstream.BandwidthMeter
import crypto.Encryptor
import observer.EventObserver
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.*
import java.util.concurrent.CopyOnWriteArrayList

/** TelemetryHub: the AppLog request client, the crash paths, and the roles it takes by kind. */
@RunWith(RobolectricTestRunner::class)
class TelemetryHubTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private lateinit var server: CollectorServer

    @Before
    fun startCollector() {
        // A new collector for each test, so received and await only see this test's requests.
        server = CollectorServer.start(0)
    }

    @After
    fun reset() {
        server.stop()
        // Set by protectedCrashIsUploadedToTheCollector to send crash uploads to this collector.
        System.clearProperty("collector.base")
        g.a = null
        g.t = false
        CrashReporter.instance = null
        f_2.b = null
        TelemetryHub.instance = null
        TelemetryHub.session = null
        NativeImpl.c = false
        LooperMonitor.installed = false
        LooperMonitor.observers.clear()
        RuntimeUtils.printerInstalled = false
        // Listeners added by a test would otherwise keep receiving events in later tests.
        MonitorEvents.hub.listeners.clear()
    }

    /**
     * A reversible test cipher: each of the first n bytes is XORed with one fixed byte, so the
     * expected body can be computed with the same function.
     */
    private val xor = Encryptor { bytes, n -> ByteArray(n) { (bytes[it].toInt() xor 0x5a).toByte() } }

    @Test
    fun queuedEventsAreSentEncryptedInOneBatch() {
        val engine = AppLogEngine(InitConfig().apply { monitorEnabled = true }, true)
        // Kind 3 with a RequestSender makes the hub act as the request client, and bodies are
        // encrypted through a ChainedEncryptor that wraps xor.
        val hub = TelemetryHub(RequestSender(engine, RequestEncryptor(ChainedEncryptor(xor, "a"))), 3)
        val seen = CopyOnWriteArrayList<String>()
        MonitorEvents.hub.listeners.add(EventObserver { event, _ -> seen.add(event) })
        // Two SDK errors are queued in the engine's monitor, then taken as one batch.
        TaggedDelegate(IllegalStateException("one"), 0).a(engine)
        TaggedDelegate(IllegalStateException("two"), 0).a(engine)
        // drain empties the monitor queue, so the later drain only returns what executeRequest
        // added.
        val batch = JSONArray(engine.getMonitor().drain().map { it.toJson().put("params", JSONObject().also(it::fillParams)) })
        val body = JSONObject().put("event_v3", batch)

        // As the recorded request shows, method 1 sends a POST. The trailing true goes with the
        // encrypted body that the collector receives.
        val reply = hub.executeRequest(1, server.baseUrl() + "service/2/app_log/", body, hashMapOf("X-APIKEY" to "k1"), 0, true)
        val sent = server.received().single()
        assertEquals("POST", sent.method)
        assertEquals("k1", sent.header("X-APIKEY"))
        // The string length is passed as n, which equals the byte count only while the body is
        // single-byte text.
        assertArrayEquals(xor.encrypt(body.toString().toByteArray(), body.toString().length), sent.body)
        assertEquals("success", JSONObject(String(reply!!)).getString("message"))
        // MonitorEvents receives one event before the request and one after it, and nothing else.
        assertEquals(listOf("do_request_begin", "do_request_end"), seen)
        // After the earlier drain, the only queued event is the NetworkEvent for this request,
        // carrying its HTTP status.
        assertEquals(200, (engine.getMonitor().drain().single() as NetworkEvent).code)

        // A GET with responseType 1 gives the raw bytes; a failed request throws with its status.
        assertEquals(CollectorServer.SUCCESS, String(hub.executeRequest(0, server.baseUrl(), null, hashMapOf<String, String>(), 1, false)!!))
        // Only the next request gets the 503; later requests are answered normally again.
        server.answerNext(503, "{}")
        val error = runCatching { hub.executeRequest(1, server.baseUrl(), JSONObject(), hashMapOf<String, String>(), 0, false) }
        assertEquals(503, (error.exceptionOrNull() as RangersHttpException).responseCode)
    }

    @Test
    fun protectedCrashIsUploadedToTheCollector() {
        g.a = app
        f_2.b = MonitorCrash("a1")
        System.setProperty("collector.base", server.baseUrl())
        TelemetryHub.reportPortraitCrash(IllegalStateException("caught"), Thread.currentThread(),
            ProtectRule().apply { ruleId = "r1" }, "md5-1", "uuid-1")
        // The upload happens asynchronously, so the test waits up to 5000 ms for exactly one
        // request.
        val sent = server.await(1, 5000).single()
        assertEquals("/upload/exception", sent.path)
        val data = JSONObject(sent.text()).getJSONObject("data")
        assertEquals("crash_defend", data.getString("event_type"))
        assertEquals("uuid-1", data.getString("crash_uuid"))
        assertEquals("r1", data.getString("rule_id"))
        // Besides the upload, the call leaves a crash_after_portrait tag on the MonitorCrash held
        // in f_2.b.
        assertEquals("true", f_2.b!!.tags["crash_after_portrait"])
    }

    @Test
    fun javaCrashReportIsKeptInItsLogDirectory() {
        g.a = app
        // The start time lies 2500 ms in the past, and the report says crash_cost "2", so the cost
        // is in whole seconds rounded down.
        TelemetryHub(app, 1).onCrash(System.currentTimeMillis() - 2500, Thread.currentThread(), OutOfMemoryError(), "c1", "u1", true)
        val report = JSONObject(File(RuntimeUtils.crashDir(app), "c1/java_crash.json").readText())
        assertEquals("normal", report.getJSONObject("filters").getString("crash_type"))
        assertEquals("2", report.getJSONObject("filters").getString("crash_cost"))
        assertTrue(report.getBoolean("is_oom"))
        assertEquals("u1", report.getString("crash_uuid"))
    }

    @Test
    fun nativeStartGuardCountsLaunches() {
        val hub = TelemetryHub(app)
        TelemetryHub.instance = hub
        NativeImpl.c = true
        // With NativeImpl.c true, marking native start writes a launch count of 1 to the guard's
        // state file.
        TelemetryHub.markNativeStarted()
        val guard = hub.delegate as NativeStartGuard
        assertEquals("1", guard.stateFile().readText())
        TelemetryHub.checkNativeState()
        // A count of 1 still allows a safe start. The count of 3 written by hand below makes
        // checkNativeState refuse it.
        assertTrue(NativeImpl.safeStart)
        guard.stateFile().writeText("3")
        TelemetryHub.checkNativeState()
        assertFalse(NativeImpl.safeStart)
    }

    @Test
    fun sessionMonitorRecordsMainLooperMessages() {
        g.t = true
        // With g.t set, constructing the hub installs its LooperPrinter as the main looper's
        // message logger, which the reflection below reads back.
        TelemetryHub(app)
        // The main looper now logs through the hub's printer, as a looping main thread does.
        val printer = Looper::class.java.getDeclaredField("mLogging").apply { isAccessible = true }
            .get(Looper.getMainLooper()) as LooperPrinter
        repeat(2) {
            printer.println(">>>>> Dispatching to Handler (android.os.Handler) {1} null: 0")
            printer.println("<<<<< Finished to Handler (android.os.Handler) {1} null")
        }
        // Detaches the printer, so it does not stay on the main looper after this test.
        Looper.getMainLooper().setMessageLogging(null)
        val sessions = TelemetryHub.collectSessions()!!
        // Each dispatch/finish pair becomes one record, hence 2.
        assertEquals(2, sessions.length())
        assertEquals(TelemetryHub.session!!.sequence, TelemetryHub.buildSessionInfo(0)!!.getLong("seq"))
    }

    /**
     * Loads at most once. A call that reaches its position moves it to the end of source and
     * reports progress. A call before its position, or one made after it has ended, reports none.
     */
    private class Loader(var position: Long) : SequenceableLoader {
        override fun getBufferedPositionUs() = position
        override fun getNextLoadPositionUs() = position
        override fun isLoading() = false
        override fun reevaluateBuffer(positionUs: Long) {}
        override fun continueLoading(positionUs: Long): Boolean {
            if (position == C.TIME_END_OF_SOURCE || position > positionUs) return false
            position = C.TIME_END_OF_SOURCE
            return true
        }
    }

    @Test
    fun containerAndLoaderRoles() {
        // Composite loader: the smallest position that is not at the end, and loading up to j.
        val loaders = arrayOf<SequenceableLoader>(Loader(500), Loader(C.TIME_END_OF_SOURCE), Loader(300))
        val composite = TelemetryHub(loaders, 5)
        // The loader already at the end of source is skipped, so 300 is the smallest of the rest.
        assertEquals(300L, composite.getNextLoadPositionUs())
        // Up to 400, only the loader at 300 can load. It jumps to the end, which leaves 500 as the
        // next position.
        assertTrue(composite.continueLoading(400))
        assertEquals(500L, composite.getNextLoadPositionUs())

        // Kind 20: the index of a single-segment representation.
        val uri = RangedUri("seg.mp4", 0, 100)
        val index = TelemetryHub(uri)
        // The segment number does not matter; the same RangedUri instance comes back.
        assertTrue(index.getSegmentUrl(7) === uri)

        // Kind 22: listeners, removed and released by identity.
        val listener = BandwidthMeter.EventListener { _, _, _ -> }
        val entry = ListenerEntry(null, listener)
        val listeners = TelemetryHub(22)
        (listeners.delegate as CopyOnWriteArrayList<ListenerEntry>).add(entry)
        listeners.removeListener(listener)
        // Removal matches the listener object, marks its entry as released, and drops the entry
        // from the list.
        assertTrue(entry.released)
        assertTrue((listeners.delegate as List<*>).isEmpty())

        // Kind 7: a stream that rewinds to where it started.
        val stream = TelemetryHub(ByteArrayInputStream("abc".toByteArray()), LruArrayPool())
        (stream.rewindAndGet() as InputStream).read(ByteArray(2))
        // The two-byte read moved the stream forward, and rewindAndGet must bring it back to the
        // start, so the next read gives 'a'.
        assertEquals('a'.code, (stream.rewindAndGet() as InputStream).read())
    }

    @Test
    fun id3TagsArePeekedAndDecoded() {
        val text = byteArrayOf(3) + "Song".toByteArray()
        val frame = "TIT2".toByteArray() + byteArrayOf(0, 0, 0, text.size.toByte(), 0, 0) + text
        val tag = "ID3".toByteArray() + byteArrayOf(4, 0, 0, 0, 0, 0, frame.size.toByte()) + frame
        // The zero bytes after the tag give the input data beyond it, so the peek has to stop at
        // the end of the tag itself.
        val bytes = tag + ByteArray(20)
        var at = 0
        // Serves the array in order until it runs out, then returns end of input.
        val input = DefaultExtractorInput({ buf, off, len ->
            val n = minOf(len, bytes.size - at)
            if (n <= 0) C.RESULT_END_OF_INPUT else { System.arraycopy(bytes, at, buf, off, n); at += n; n }
        }, 0, bytes.size.toLong())
        val metadata = TelemetryHub(18).peekId3Metadata(input, null)!!
        assertEquals("Song", (metadata[0] as TextInformationFrame).values[0])
        assertEquals(tag.size.toLong(), input.peekPosition)
        // Peeking moves only the peek position, to just after the tag. The read position stays at
        // 0, so the data can still be read from the start.
        assertEquals(0L, input.position)
    }

    @Test
    fun ruleAndSettingRoles() {
        // Page rule: the bav base rule, the ignored pages and the fragment switch.
        val config = InitConfig().apply { autoTrackEventType = 8 }
        val engine = AppLogEngine(config, true)
        // With autoTrackEventType 8 a plain page passes. A fragment page fails until
        // autoTrackFragmentEnabled is set.
        assertTrue(TelemetryHub(PageTracker("Home", false), 3).a(engine))
        assertFalse(TelemetryHub(PageTracker("Tab", true), 3).a(engine))
        config.autoTrackFragmentEnabled = true
        assertTrue(TelemetryHub(PageTracker("Tab", true), 3).a(engine))
        engine.ignoredPages.add("Home")
        // An ignored page fails even though the other conditions pass.
        assertFalse(TelemetryHub(PageTracker("Home", false), 3).a(engine))

        // Protector rules from the remote settings: "-" is an empty name, a non-object ends the list.
        f_2.b = MonitorCrash("a2")
        RemoteSettings.cache["a2"] = RemoteSettings(JSONObject("""{"protector_module":{"metas":[
            {"clazzName":"-","rule_id":"r9","methodName":"run"},7,{"rule_id":"never"}]}}"""))
        // The metas come from the settings cached under "a2", the id of the MonitorCrash set in
        // f_2.b just above.
        val rules = TelemetryHub(3).loadProtectorMetas()
        // Reading stops at the non-object 7, so the entry after it is never loaded.
        assertEquals(listOf("r9"), rules.map { it.ruleId })
        assertEquals("", rules[0].className)
        // Cleared here because reset does not touch RemoteSettings.cache.
        RemoteSettings.cache.clear()
    }
}
