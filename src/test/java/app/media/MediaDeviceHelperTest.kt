/*
 * Checks the device header JSON that MediaDeviceHelper builds for API calls, along with its
 * URL-encoded form and a multipart part. The After hook clears App.deviceId, which is static.
 */
package app.media

import android.os.Build
import com.example.mhua360.App
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.URLDecoder

/** MediaDeviceHelper: the device header of the API calls. */
@RunWith(RobolectricTestRunner::class)
class MediaDeviceHelperTest {

    @After
    fun resetDeviceId() {
        App.deviceId = null
    }

    @Test
    fun deviceHeaderCarriesTheDeviceAndTeenMode() {
        App.deviceId = "dev-1"
        // commit writes the flag synchronously, so buildDeviceInfoJson sees it. true becomes the
        // string "true" in teenMode.
        MediaDeviceHelper.getApp().getSharedPreferences("manhua360", 0).edit().putBoolean("teenager_model", true).commit()
        val json = JSONObject(MediaDeviceHelper.buildDeviceInfoJson())
        assertEquals("dev-1", json.getString("deviceId"))
        assertEquals("true", json.getString("teenMode"))
        assertEquals(Build.BRAND + "," + Build.MANUFACTURER + "," + Build.MODEL, json.getString("deviceType"))
        assertEquals("1.0.1", json.getString("appVersion"))
        // Decoding the encoded form gives back the same JSON, so the encoding drops no field.
        assertEquals(json.toString(), JSONObject(URLDecoder.decode(MediaDeviceHelper.buildEncodedDeviceInfo())).toString())
        // The part opens with "--", the boundary and CRLF, as multipart bodies require.
        assertTrue(MediaDeviceHelper.buildDeviceInfoPart("{}", "b").startsWith("--b\r\n"))
    }
}
