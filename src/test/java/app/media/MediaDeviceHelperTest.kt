package app.media

import android.net.Uri
import android.os.Build
import app.device.AppLogEngine
import app.device.InitConfig
import com.example.mhua360.App
import com.google.android.exoplayer2.source.hls.playlist.HlsMediaPlaylist
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.URLDecoder

/** MediaDeviceHelper: the device header of API calls, and its media and AppLog helper roles. */
@RunWith(RobolectricTestRunner::class)
class MediaDeviceHelperTest {

    @After
    fun resetDeviceId() {
        App.deviceId = null
    }

    @Test
    fun deviceHeaderCarriesTheDeviceAndTeenMode() {
        App.deviceId = "dev-1"
        MediaDeviceHelper.getApp().getSharedPreferences("manhua360", 0).edit().putBoolean("teenager_model", true).commit()
        val json = JSONObject(MediaDeviceHelper.buildDeviceInfoJson())
        assertEquals("dev-1", json.getString("deviceId"))
        assertEquals("true", json.getString("teenMode"))
        assertEquals(Build.BRAND + "," + Build.MANUFACTURER + "," + Build.MODEL, json.getString("deviceType"))
        assertEquals("1.0.1", json.getString("appVersion"))
        assertEquals(json.toString(), JSONObject(URLDecoder.decode(MediaDeviceHelper.buildEncodedDeviceInfo())).toString())
        assertTrue(MediaDeviceHelper.buildDeviceInfoPart("{}", "b").startsWith("--b\r\n"))
    }

    @Test
    fun helperRolesComputeTheirResults() {
        val helper = MediaDeviceHelper()
        // The bav auto-track rule needs behaviour events and bit 8 of the event types.
        assertTrue(helper.a(AppLogEngine(InitConfig().apply { autoTrackEventType = 8 }, true)))
        assertFalse(helper.a(AppLogEngine(InitConfig().apply { autoTrackEventType = 4 }, true)))
        assertFalse(helper.a(AppLogEngine(null, true)))
        assertEquals(1700000000000L, helper.parse(Uri.EMPTY, "2023-11-14T22:13:20Z".byteInputStream()))
        assertTrue(helper.isSecureAvcPlayback("secure-playback", "video/avc", null))
        assertFalse(helper.isSecureAvcPlayback("secure-playback", "video/hevc", null))
        val playlist = helper.createPlaylistParser().parse(Uri.parse("https://h/p.m3u8"),
            "#EXTM3U\n#EXT-X-TARGETDURATION:4\n#EXTINF:4,\na.ts\n#EXT-X-ENDLIST\n".byteInputStream())
        assertEquals(1, (playlist as HlsMediaPlaylist).segments.size)
        assertNotNull(MediaDeviceHelper.createTlsSocketFactory(MediaDeviceHelper.getDefaultTrustManager()))
    }
}
