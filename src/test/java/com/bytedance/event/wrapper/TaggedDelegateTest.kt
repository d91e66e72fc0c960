/*
 * Tests TaggedDelegate, whose role depends on the object it wraps and the kind number it is given.
 * Each test builds the wrapped object with real or capturing collaborators, drives the delegate
 * and checks what reaches them. The roles covered are header reads from a buffer or a stream, a
 * staged exit report built from an ApplicationExitInfo and its log file, page-leave events with
 * device extras, Matroska element handling into a capturing output, and render-view and bridge
 * wrappers. reset clears g.a and JsLog.debug, which some of the tests set.
 */
package com.bytedance.event.wrapper

import android.app.Application
import android.app.ApplicationExitInfo
import android.graphics.Bitmap
import android.view.View
import androidx.test.core.app.ApplicationProvider
import app.device.AppLogEngine
import app.device.InitConfig
import com.apm.insight.g
import com.bumptech.glide.load.resource.bitmap.f_2
import com.bytedance.sdk.jsb.core.JsLog
import com.google.android.exoplayer2.*
import com.google.android.exoplayer2.extractor.*
import com.google.android.exoplayer2.upstream.DataReader
import com.google.android.exoplayer2.util.ParsableByteArray
import device.*
import event.ReportData
import exitlog.ExitLogFiles
import matroska.MatroskaParser
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowActivityManager.ApplicationExitInfoBuilder
import xyz.doikki.videoplayer.player.AbstractPlayer
import xyz.doikki.videoplayer.render.IRenderView
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer

/** The roles TaggedDelegate takes by its kind and target. */
@RunWith(RobolectricTestRunner::class)
class TaggedDelegateTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @After
    fun reset() {
        g.a = null
        JsLog.debug = false
    }

    /**
     * Returns the exception the block threw, or null if the block completed.
     */
    private fun fails(block: () -> Unit) = runCatching(block).exceptionOrNull()

    @Test
    fun headerReaderReadsABufferOrAStream() {
        val bytes = byteArrayOf(0x12, 0x34, 0x56, 1, 2, 3)
        val buffer = TaggedDelegate(ByteBuffer.wrap(bytes))
        // Every read advances the same six bytes, so these expectations depend on the order of the
        // calls.
        assertEquals(0x1234, buffer.j())
        assertEquals(0x56.toShort(), buffer.k())
        assertEquals(3L, buffer.o(10))
        // Once the bytes are used up, the next read throws EndOfFileException instead of returning
        // a short value.
        assertTrue(fails { buffer.k() } is f_2.EndOfFileException)

        val stream = TaggedDelegate(ByteArrayInputStream(bytes), 3)
        assertEquals(0x1234, stream.j())
        assertEquals(3L, stream.o(3))
        assertEquals(3.toShort(), stream.k())
        assertTrue(fails { stream.k() } is f_2.EndOfFileException)
    }

    @Test
    fun exitInfoStagesFillTheExitReport() {
        g.a = app
        val time = 1_700_000_000_000L
        val info = ApplicationExitInfoBuilder.newBuilder().setReason(ApplicationExitInfo.REASON_CRASH).setPid(123)
            .setProcessName("p").setTimestamp(time).setDescription("boom").setPss(2048).setRss(4096).build()
        // The log file for this timestamp and process supplies the launch time and the activity
        // lifecycle lines, all for pid 123 as in the exit info.
        ExitLogFiles.logFile(time, "p").apply { parentFile!!.mkdirs() }.writeText(
            "123 afterNpthInitAsync 777\n123 activityLifeCycle t 0 onCreate Main\n123 activityLifeCycle t 0 onResume Main\n")
        val delegate = TaggedDelegate(info, 4)
        val report = ReportData()
        // The assertions below read fields from the whole range, so all six stages run on one
        // report.
        for (stage in 0..5) delegate.b(stage, report)
        val json = report.json
        // Reason and sub-reason are joined by a fullwidth comma, U+FF0C.
        assertEquals("REASON = CRASH\uff0cSUB_REASON = UNKNOWN", json.getString("message"))
        assertEquals("exit", json.getString("event_type"))
        assertEquals("false", json.getString("user_exit"))
        assertEquals(777L, json.getLong("launch_time"))
        // The PSS of 2048 KB is shown as 2.0MB.
        assertEquals("2.0MB", json.getJSONObject("custom").getString("exit_pss"))
        assertEquals("CRASH", json.getJSONObject("filters").getString("exit_reason"))
        // The last onResume line in the log names this activity.
        assertEquals("Main", json.getJSONObject("activity_trace").getJSONObject("last_resume_activity").getString("name"))
        assertTrue(json.getString("crash_uuid").startsWith("$time"))
        // The uuid begins with the exit timestamp, and 32 characters is the hex length of an MD5
        // digest.
        assertEquals(32, json.getString("crash_md5").length)
    }

    @Test
    fun pageLeaveEventAndDeviceExtras() {
        val page = PageEvent().apply { page = "Home"; duration = 1500; properties = JSONObject().put("from", "tab") }
        // Kind 5 turns a page event into a leave CustomEvent that carries the page duration.
        val leave = TaggedDelegate(page, 5).a() as device.CustomEvent
        assertEquals("\$bav2b_page_leave", leave.eventName)
        assertEquals(1500L, leave.properties.getLong("\$page_duration"))

        val engine = EventEngine(AppLogEngine(InitConfig().apply { screenOrientationEnabled = true }, true), app)
        engine.runtime.geoInfo = GeoInfo(116.4, 39.9, "wgs84")
        TaggedDelegate(engine, 6).addDeviceExtras(leave)
        // Kind 6 adds the screen orientation and the runtime's geo info to the event properties.
        // Robolectric's default configuration is portrait.
        assertEquals("portrait", leave.properties.getString("\$screen_orientation"))
        assertEquals("wgs84", leave.properties.getString("\$geo_coordinate_system"))
    }

    /**
     * Collects sample bytes and times. track returns this same object, so every track id writes
     * here.
     */
    private class Capture : TrackOutput, ExtractorOutput {
        val data = ByteArrayOutputStream()
        val times = ArrayList<Long>()
        var seekMap: SeekMap? = null
        override fun format(format: Format) {}
        override fun sampleData(input: DataReader, length: Int, allowEndOfInput: Boolean, part: Int): Int {
            val buf = ByteArray(length)
            // Only the bytes actually read are kept, which may be fewer than length.
            val n = input.read(buf, 0, length)
            data.write(buf, 0, n)
            return n
        }
        override fun sampleData(data: ParsableByteArray, length: Int, part: Int) = data.skipBytes(length)
        override fun sampleMetadata(timeUs: Long, flags: Int, size: Int, offset: Int, cryptoData: TrackOutput.CryptoData?) {
            times.add(timeUs)
        }
        override fun track(id: Int, type: Int) = this
        override fun endTracks() {}
        override fun seekMap(seekMap: SeekMap) { this.seekMap = seekMap }
    }

    @Test
    fun matroskaElementsBuildTracksAndSamples() {
        val output = Capture()
        val parser = MatroskaParser(output)
        val handler = TaggedDelegate(parser)
        handler.setIntegerElement(2807729, 1_000_000)
        handler.onMasterElementStart(174, 0, 0)
        handler.setIntegerElement(215, 1)
        handler.setIntegerElement(131, 2)
        handler.setStringElement(134, "A_OPUS")
        handler.setFloatElement(48000.0, 181)
        val track = parser.currentTrack
        // No language element was set, so the track keeps eng.
        assertEquals("eng", track.language)
        assertEquals(48000, track.sampleRate)
        track.output = output
        // Registered as track 1 with the capture as its output, so the block data below has a
        // track to write to.
        parser.tracks.put(1, track)

        handler.setIntegerElement(231, 10)
        val block = byteArrayOf(0x81.toByte(), 0, 5, 0x80.toByte()) + "abc".toByteArray()
        var at = 0
        val input = DefaultExtractorInput({ buf, off, len ->
            val n = minOf(len, block.size - at)
            if (n <= 0) C.RESULT_END_OF_INPUT else { System.arraycopy(block, at, buf, off, n); at += n; n }
        }, 0, block.size.toLong())
        handler.readBlockData(163, block.size, input)
        // Only the payload after the block header reaches the output.
        assertEquals("abc", output.data.toString())
        // The sample time combines the cluster value 10 set just before with the block's own
        // offset, scaled by the value set first.
        assertEquals(listOf(15_000L), output.times)

        handler.onMasterElementStart(524531317, 0, 0)
        assertTrue(output.seekMap is SeekMap.Unseekable)
        // Unsupported values for these elements raise ParserException rather than being ignored.
        assertTrue(fails { handler.setIntegerElement(17143, 2) } is ParserException)
        assertTrue(fails { handler.setStringElement(17026, "avi") } is ParserException)
    }

    private class RenderView : IRenderView {
        val calls = ArrayList<String>()
        override fun attachToPlayer(player: AbstractPlayer) {}
        override fun setVideoSize(w: Int, h: Int) { calls.add("size ${w}x$h") }
        override fun setVideoRotation(degree: Int) {}
        override fun setScaleType(scaleType: Int) { calls.add("scale $scaleType") }
        override fun getView(): View? = null
        override fun doScreenShot(): Bitmap? = null
        override fun release() {}
    }

    @Test
    fun viewAndBridgeRoles() {
        val view = RenderView()
        val wrapper = TaggedDelegate(view, 13)
        wrapper.setVideoSize(720, 1280)
        wrapper.setVideoSize(1280, 720)
        wrapper.setVideoSize(0, 720)
        wrapper.setScaleType(3)
        // A portrait size also sets scale 5 and a landscape size sets scale 0. A zero width is
        // dropped, and the explicit setScaleType(3) never reaches the view.
        assertEquals(listOf("size 720x1280", "scale 5", "size 1280x720", "scale 0"), view.calls)

        // For kind 12, toString ends with the wrapped request's own toString, given as fragment.
        assertTrue(TaggedDelegate(object : bridge.BridgeRequest { override fun toString() = "bridge" }, 12).toString().endsWith("{fragment=bridge}"))
        // With JsLog.debug off, a JSON array in place of an object passes silently. In debug mode
        // the same input throws IllegalArgumentException.
        TaggedDelegate.validateJsonObject("[1]")
        JsLog.debug = true
        assertTrue(fails { TaggedDelegate.validateJsonObject("[1]") } is IllegalArgumentException)
    }
}
