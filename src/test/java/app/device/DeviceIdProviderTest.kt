/*
 * Checks how DeviceIdProvider.putIds fills the register JSON with the OAID read by a
 * manufacturer-specific fetcher, and with the Google advertising id taken from InitConfig. Each
 * OAID test sets the manufacturer through ShadowBuild and prepares what that manufacturer's reader
 * consults: an installed package and Settings.Global values, or a content provider. It then lets
 * the fetch finish before calling putIds. The After hook clears OaidFetcher.apiMap and the
 * holder's fetcher, so the next test, or the repeated call that acts as a new process, starts a
 * new fetch.
 */
package app.device

import android.app.Application
import android.content.ContentProvider
import android.content.ContentValues
import android.content.pm.ProviderInfo
import android.database.MatrixCursor
import android.net.Uri
import android.content.pm.PackageInfo
import android.provider.Settings
import androidx.test.core.app.ApplicationProvider
import com.bytedance.event.wrapper.TaggedDelegate
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBuild

/** The ids of the device register request: the OAID asked of the vendor's service, and the GAID. */
@RunWith(RobolectricTestRunner::class)
class DeviceIdProviderTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @After
    fun resetFetcher() {
        OaidFetcher.apiMap = null
        OaidHolder.instance.fetcher = null
    }

    /**
     * Returns putIds' result together with the JSON it filled, so each test can check both whether
     * an OAID was put and what was written.
     */
    private fun oaidIds(): Pair<Boolean, JSONObject> {
        // The register request waits only 100 ms for a reading; let this one finish first.
        val fetcher = OaidHolder.instance.getFetcher(app) as OaidFetcher
        fetcher.startFetch()
        // Taking and releasing fetcher.lock right after startFetch waits for the fetch, which
        // holds that lock, to let go. Only then is the reading ready before putIds' short wait.
        fetcher.lock.lock()
        fetcher.lock.unlock()
        val json = JSONObject()
        // The boolean in DeviceConfig turns the OAID lookup on, and putIds returns whether an OAID
        // went into json. The last argument picks the provider: 0 here, while 1 gives the "Gaid"
        // provider in the last test.
        val ok = DeviceIdProvider(app, DeviceConfig(InitConfig(), true), 0).putIds(json)
        return ok to json
    }

    @Test
    fun oaidIsAskedOfTheVendorAndHandedOn() {
        ShadowBuild.setManufacturer("HUAWEI")
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.huawei.hwid" })
        Settings.Global.putString(app.contentResolver, "pps_oaid", "hw-oaid")
        Settings.Global.putString(app.contentResolver, "pps_track_limit", "true")

        val (ok, json) = oaidIds()
        assertTrue(ok)
        val oaid = json.getJSONObject("oaid")
        assertEquals("hw-oaid", oaid.getString("id"))
        // The Settings.Global string "true" comes out as a JSON boolean under is_track_limited.
        assertTrue(oaid.getBoolean("is_track_limited"))
        assertEquals(202003021704L, oaid.getLong("hw_id_version_code"))
        // query_times counts fetches across processes. It is 1 on this first run, and 2 after
        // resetFetcher below, because the count is kept with the stored reading.
        assertEquals(1, oaid.getInt("query_times"))

        // The stored reading is what both cache readers give back.
        assertEquals("hw-oaid", DeviceIdStore(app, 0).loadOaidInfo()!!.id)
        // The DeviceIdStore reader and the TaggedDelegate reader both return the stored reading.
        // The req_id sent in the request is therefore the one persisted.
        assertEquals(oaid.getString("req_id"), TaggedDelegate(app, 2).readOaidCache().reqId)

        // The next process asks again: same request id, one more query.
        resetFetcher()
        val again = oaidIds().second.getJSONObject("oaid")
        assertEquals(oaid.getString("req_id"), again.getString("req_id"))
        assertEquals(2, again.getInt("query_times"))
    }

    /** Meizu's open id provider, as the phone has it: the asked id in a "value" column. */
    class MeizuOpenIdProvider : ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?) =
            MatrixCursor(arrayOf("value")).apply { addRow(arrayOf(if (args?.single() == "oaid") "mz-oaid" else null)) }
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    }

    @Test
    fun meizuOaidIsReadFromItsOpenIdProvider() {
        ShadowBuild.setManufacturer("meizu")
        val info = ProviderInfo().apply {
            authority = "com.meizu.flyme.openidsdk"
            packageName = "com.meizu.flyme.openidsdk"
            name = MeizuOpenIdProvider::class.java.name
        }
        // Registering the ProviderInfo with the package manager lets the reader resolve the
        // authority. Creating the provider with that info is what lets the content resolver route
        // queries on the authority to MeizuOpenIdProvider.
        shadowOf(app.packageManager).addOrUpdateProvider(info)
        Robolectric.buildContentProvider(MeizuOpenIdProvider::class.java).create(info)

        val (ok, json) = oaidIds()
        assertTrue(ok)
        assertEquals("mz-oaid", json.getJSONObject("oaid").getString("id"))
    }

    @Test
    fun withoutAVendorReaderThereIsNoOaid() {
        ShadowBuild.setManufacturer("unknown")
        // With a manufacturer that has no reader, putIds returns false and writes no "oaid" key.
        val (ok, json) = oaidIds()
        assertFalse(ok)
        assertFalse(json.has("oaid"))
        // OAID switched off: nothing is asked and registration goes on.
        assertTrue(DeviceIdProvider(app, DeviceConfig(InitConfig(), false), 0).putIds(JSONObject()))
    }

    @Test
    fun configuredGoogleAidIsPutWithoutAQuery() {
        // With gaidEnabled set, a googleAid given in InitConfig is written as google_aid and
        // putIds returns true without any lookup.
        val config = InitConfig().apply { gaidEnabled = true; googleAid = "g-1" }
        val json = JSONObject()
        assertTrue(DeviceIdProvider(app, DeviceConfig(config, true), 1).putIds(json))
        assertEquals("g-1", json.getString("google_aid"))
        assertEquals("Gaid", DeviceIdProvider(app, DeviceConfig(config, true), 1).getProviderName())
    }
}
