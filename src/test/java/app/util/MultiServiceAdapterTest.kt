/*
 * Tests MultiServiceAdapter, whose role depends on the mode passed to it. In modes 3 to 7 it reads
 * a device OAID from a vendor service. readService binds a test binder to an intent through the
 * shadow application and runs CrashReporter.fetchFromService on a worker thread. Meanwhile the
 * test idles the main looper, so a connection callback posted there can run while the reader
 * waits. Other tests cover the content-provider OAID query, mode 0 as a config callback and
 * extractor output, and the static load-error policy that picks a fallback and a retry delay.
 */
package app.util

import android.app.Application
import android.content.ComponentName
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.IBinder
import android.os.Looper
import android.util.Pair
import androidx.test.core.app.ApplicationProvider
import app.media.MediaDeviceHelper
import app.report.CrashReporter
import com.asus.msa.SupplementaryDID.SupplementaryDIDService
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.extractor.DummyTrackOutput
import com.google.android.exoplayer2.source.LoadEventInfo
import com.google.android.exoplayer2.source.MediaLoadData
import com.google.android.exoplayer2.upstream.DataSpec
import com.google.android.exoplayer2.upstream.HttpDataSource.InvalidResponseCodeException
import com.google.android.exoplayer2.upstream.LoadErrorHandlingPolicy.FallbackOptions
import com.google.android.exoplayer2.upstream.LoadErrorHandlingPolicy.LoadErrorInfo
import com.huawei.hwid.OpenIdsService
import com.mdid.msa.service.MsaIdService
import com.samsung.android.deviceidservice.DeviceIdService
import com.zui.deviceidservice.DeviceidService
import kotlinx.coroutines.ConfigProvider
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast
import java.io.FileNotFoundException
import java.io.IOException
import kotlin.concurrent.thread

/** The roles MultiServiceAdapter takes by its mode. */
@RunWith(RobolectricTestRunner::class)
class MultiServiceAdapterTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    /** Binds binder as the vendor service and reads it through the adapter in mode, off the main thread. */
    private fun readService(mode: Int, binder: IBinder): Any? {
        // A separate action for each mode keeps each binding apart.
        val intent = Intent("vendor.oaid.$mode").setPackage("vendor")
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent, ComponentName("vendor", "S$mode"), binder)
        var result: Any? = null
        // result is written on the reader thread and read only after join shows it has ended.
        val reader = thread { result = CrashReporter(app, intent, MultiServiceAdapter(mode)).fetchFromService() }
        while (reader.isAlive) {
            shadowOf(Looper.getMainLooper()).idle()
            // Each join waits at most 5 ms, then the looper is idled again.
            reader.join(5)
        }
        return result
    }

    @Test
    fun aServiceThatCannotBeBoundReadsAsNull() {
        // The bind fails, and fetchFromService must then finish with null within 5000 ms, even
        // though the main looper is never idled here.
        shadowOf(app).declareActionUnbindable("vendor.oaid.absent")
        var result: Any? = "unread"
        val reader = thread { result = CrashReporter(app, Intent("vendor.oaid.absent").setPackage("vendor"), MultiServiceAdapter(3)).fetchFromService() }
        reader.join(5000)
        assertFalse(reader.isAlive)
        assertNull(result)
    }

    @Test
    fun vendorModesReadTheOaidThroughTheirBinders() {
        // Set before the HMS read, so the expected Pair carries true.
        OpenIdsService.trackLimited = true
        assertEquals(SupplementaryDIDService.oaid, readService(3, SupplementaryDIDService().onBind(null)))
        assertEquals(MsaIdService.oaid, readService(4, MsaIdService().onBind(null)))
        assertEquals(Pair(OpenIdsService.oaid, true), readService(5, OpenIdsService().onBind(null)))
        assertEquals(DeviceidService.oaid, readService(6, DeviceidService().onBind(null)))
        assertEquals(DeviceIdService.oaid, readService(7, DeviceIdService().onBind(null)))
        // The HMS reader of MediaDeviceHelper speaks to the same service.
        val helper = MediaDeviceHelper()
        assertEquals(Pair(OpenIdsService.oaid, true), helper.a(helper.a(OpenIdsService().onBind(null))))
    }

    class NubiaProvider : ContentProvider() {
        /**
         * Answers every call with code 0 and a fixed id, which the query below reads from the
         * cn.nubia.identity provider.
         */
        override fun call(method: String, arg: String?, extras: Bundle?): Bundle =
            Bundle().apply { putInt("code", 0); putString("id", "nubia-1") }
        override fun onCreate() = true
        override fun query(u: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) = null
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
    }

    @Test
    fun nubiaOaidComesFromItsContentProvider() {
        // Before the provider is registered, the query returns null.
        assertNull(MultiServiceAdapter().queryOaid(app))
        Robolectric.setupContentProvider(NubiaProvider::class.java, "cn.nubia.identity")
        assertEquals("nubia-1", MultiServiceAdapter().queryOaid(app)!!.oaid)
        assertEquals("nubia-1", MediaDeviceHelper().getOaidFromProvider(app)!!.a)
    }

    @Test
    fun modeZeroTakesTheConfigAnswerAndTheTrackEnd() {
        val adapter = MultiServiceAdapter(0)
        adapter.onSuccess("{}")
        // Even an empty config JSON stores config_info with review true in the shared preferences,
        // while ConfigProvider.appConfig stays null.
        assertTrue(app.getSharedPreferences("manhua360", 0).getString("config_info", "")!!.contains("\"review\":true"))
        assertNull(ConfigProvider.appConfig)
        Robolectric.buildActivity(android.app.Activity::class.java).setup()
        adapter.onError(500, "busy")
        shadowOf(Looper.getMainLooper()).idle()
        // Mode 0 shows one toast for the error. Mode 9 only logs it under the =====success tag, so
        // the count stays at 1.
        assertEquals(1, ShadowToast.shownToastCount())
        MultiServiceAdapter(9).onError(500, "down")
        assertEquals(1, ShadowToast.shownToastCount())
        assertEquals("=====down", ShadowLog.getLogsForTag("=====success").last().msg)
        adapter.endTracks()
        // After endTracks, mode 0 hands out a DummyTrackOutput, so samples written for this track
        // are thrown away.
        assertTrue(adapter.track(0, 1) is DummyTrackOutput)
        // Any other mode is not an extractor output.
        assertTrue(runCatching { MultiServiceAdapter(9).endTracks() }.exceptionOrNull() is UnsupportedOperationException)
    }

    /**
     * Wraps the exception in a LoadErrorInfo; count is the number of errors so far for the load.
     */
    private fun error(e: IOException, count: Int = 1) =
        LoadErrorInfo(LoadEventInfo(1, DataSpec(Uri.EMPTY), 0), MediaLoadData(C.DATA_TYPE_MEDIA), e, count)

    private fun httpError(code: Int) =
        InvalidResponseCodeException(code, null, null, emptyMap(), DataSpec(Uri.EMPTY), ByteArray(0))

    @Test
    fun loadErrorsPickTheFallbackAndTheRetryDelay() {
        // Two locations and two tracks, none excluded, so both kinds of fallback are available.
        val both = FallbackOptions(2, 0, 2, 0)
        // A 404 excludes the location for 300000 ms, which is five minutes.
        assertEquals(300000L, MultiServiceAdapter.shouldRetry(both, error(httpError(404)))!!.exclusionDurationMs)
        // With a single location, a 503 falls back to excluding the track, which is type 2.
        assertEquals(2, MultiServiceAdapter.shouldRetry(FallbackOptions(1, 0, 2, 0), error(httpError(503)))!!.type)
        // A 401 leads to no fallback at all.
        assertNull(MultiServiceAdapter.shouldRetry(both, error(httpError(401))))

        // The delay grows with the error count, from 2000 ms at the third error to 5000 ms at the
        // ninth.
        assertEquals(2000L, MultiServiceAdapter.getRetryDelay(error(IOException(), 3)))
        assertEquals(5000L, MultiServiceAdapter.getRetryDelay(error(IOException(), 9)))
        // TIME_UNSET means no retry, so a missing file ends the load.
        assertEquals(C.TIME_UNSET, MultiServiceAdapter.getRetryDelay(error(FileNotFoundException(), 2)))
    }
}
