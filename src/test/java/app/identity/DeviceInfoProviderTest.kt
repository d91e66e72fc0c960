/*
 * Checks DeviceInfoProvider's device UUID recovery and its media factory methods. A stored id in
 * the device_uuid file that is not a UUID is replaced by one derived from ANDROID_ID. The other
 * checks cover the metadata decoder, track selections, a read with null input and the seek map it
 * creates. The static caches are cleared by hand before getUniqueId so the stored file is
 * consulted.
 */
package app.identity

import android.app.Application
import android.provider.Settings
import androidx.test.core.app.ApplicationProvider
import com.google.android.exoplayer2.*
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.extractor.SeekMap
import com.google.android.exoplayer2.metadata.id3.Id3Decoder
import com.google.android.exoplayer2.source.TrackGroup
import com.google.android.exoplayer2.trackselection.*
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File
import java.util.UUID

/** DeviceInfoProvider's device UUID and its ExoPlayer and Glide factory roles. */
@RunWith(RobolectricTestRunner::class)
class DeviceInfoProviderTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun aStoredIdThatIsNotAUuidIsDerivedAgainFromTheAndroidId() {
        val stored = File(app.filesDir, "device_uuid")
        // A truncated value that cannot parse as a UUID, so getUniqueId must not return it.
        stored.writeText("5f0c1e2a-")
        DeviceInfoProvider.deviceUuid = null
        DeviceInfoProvider.deviceIdString = ""
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "a1b2c3")
        val id = DeviceInfoProvider.getUniqueId(app)
        // The name-based UUID over ANDROID_ID's bytes replaces the stored value and is written
        // back to the same file.
        assertEquals(UUID.nameUUIDFromBytes("a1b2c3".toByteArray()).toString(), id)
        assertEquals(id, stored.readText())
    }

    @Test
    fun mediaFactoryRoles() {
        val provider = DeviceInfoProvider()
        val id3 = Format.Builder().setSampleMimeType("application/id3").build()
        val video = Format.Builder().setSampleMimeType("video/avc").setPeakBitrate(1000).build()
        // Only the ID3 format is supported and decoded, with an Id3Decoder. For the AVC format
        // createDecoder throws IllegalArgumentException rather than returning null.
        assertTrue(provider.supportsFormat(id3))
        assertTrue(provider.createDecoder(id3) is Id3Decoder)
        assertFalse(provider.supportsFormat(video))
        assertTrue(runCatching { provider.createDecoder(video) }.exceptionOrNull() is IllegalArgumentException)

        val one = TrackGroup(video)
        val two = TrackGroup(video, video.buildUpon().setPeakBitrate(2000).build())
        @Suppress("UNCHECKED_CAST")
        val definitions = arrayOf(ExoTrackSelection.Definition(one, 0), ExoTrackSelection.Definition(two, 0, 1), null)
            as Array<ExoTrackSelection.Definition>
        val selections = provider.createTrackSelections(definitions, DefaultBandwidthMeter.Builder(app).build(),
            MediaSource.MediaPeriodId(Any()), Timeline.EMPTY)
        // One track gives a FixedTrackSelection, and two tracks with bitrates 1000 and 2000 give
        // an AdaptiveTrackSelection.
        assertTrue(selections[0] is FixedTrackSelection)
        assertTrue(selections[1] is AdaptiveTrackSelection)
        assertNull(selections[2])

        // A read with null input returns -1 instead of throwing, and createSeekMap gives an
        // Unseekable map of unknown duration.
        assertEquals(-1L, provider.read(null))
        assertEquals(C.TIME_UNSET, (provider.createSeekMap() as SeekMap.Unseekable).durationUs)
    }
}
