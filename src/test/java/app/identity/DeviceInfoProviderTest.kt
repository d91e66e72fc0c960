package app.identity

import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageInfo
import android.graphics.Bitmap
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.report.OaidResult
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.extractor.SeekMap
import com.google.android.exoplayer2.metadata.id3.Id3Decoder
import com.google.android.exoplayer2.metadata.scte35.SpliceInfoDecoder
import com.google.android.exoplayer2.source.TrackGroup
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection
import com.google.android.exoplayer2.trackselection.ExoTrackSelection
import com.google.android.exoplayer2.trackselection.FixedTrackSelection
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.huawei.hwid.OpenIdsService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import kotlin.concurrent.thread

/** DeviceInfoProvider's other roles: the HMS OAID reader, and its ExoPlayer and Glide factory roles. */
@RunWith(RobolectricTestRunner::class)
class DeviceInfoProviderTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun hmsServiceGivesTheOaidWhenSettingsHaveNone() {
        val provider = DeviceInfoProvider()
        assertFalse(provider.supportsFeature(app))
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = "com.huawei.hwid"
            @Suppress("DEPRECATION")
            versionCode = 60100300
        })
        assertTrue(provider.supportsFeature(app))
        OpenIdsService.oaid = "hms-2"
        OpenIdsService.trackLimited = false
        val intent = Intent("com.uodis.opendevice.OPENIDS_SERVICE").setPackage("com.huawei.hwid")
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
            intent, ComponentName("com.huawei.hwid", "OpenIdsService"), OpenIdsService().onBind(intent))
        var result: OaidResult? = null
        val reader = thread { result = provider.queryOaid(app) }
        while (reader.isAlive) {
            shadowOf(Looper.getMainLooper()).idle()
            reader.join(5)
        }
        assertEquals("hms-2", result!!.oaid)
        assertEquals(false, result!!.isTrackLimited)
        assertEquals(60100300L, result!!.versionCode)
        // On the main thread the service is not bound: no id, version 0.
        assertNull(provider.queryOaid(app)!!.oaid)
    }

    @Test
    fun mediaFactoryRoles() {
        val provider = DeviceInfoProvider()
        val id3 = Format.Builder().setSampleMimeType("application/id3").build()
        val scte = Format.Builder().setSampleMimeType("application/x-scte35").build()
        val video = Format.Builder().setSampleMimeType("video/avc").setPeakBitrate(1000).build()
        assertTrue(provider.supportsFormat(id3))
        assertTrue(provider.createDecoder(id3) is Id3Decoder)
        assertTrue(provider.createDecoder(scte) is SpliceInfoDecoder)
        assertFalse(provider.supportsFormat(video))
        assertTrue(runCatching { provider.createDecoder(video) }.exceptionOrNull() is IllegalArgumentException)

        val one = TrackGroup(video)
        val two = TrackGroup(video, video.buildUpon().setPeakBitrate(2000).build())
        @Suppress("UNCHECKED_CAST")
        val definitions = arrayOf(ExoTrackSelection.Definition(one, 0), ExoTrackSelection.Definition(two, 0, 1), null)
            as Array<ExoTrackSelection.Definition>
        val selections = provider.createTrackSelections(definitions, DefaultBandwidthMeter.Builder(app).build(),
            MediaSource.MediaPeriodId(Any()), Timeline.EMPTY)
        assertTrue(selections[0] is FixedTrackSelection)
        assertTrue(selections[1] is AdaptiveTrackSelection)
        assertNull(selections[2])

        assertEquals(-1L, provider.getContentLength(null))
        assertEquals(C.TIME_UNSET, (provider.getDefaultSeekPosition() as SeekMap.Unseekable).durationUs)
        val bitmap = provider.get(4, 4, Bitmap.Config.ARGB_8888)
        assertEquals(4, bitmap.width)
        provider.put(bitmap)
        assertTrue(bitmap.isRecycled)
    }
}
