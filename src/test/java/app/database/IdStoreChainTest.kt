package app.database

import android.accounts.Account
import android.accounts.AccountManager
import android.app.Application
import android.provider.Settings
import androidx.test.core.app.ApplicationProvider
import app.device.DeviceIdStore
import app.identity.DeviceInfoProvider
import com.bytedance.i.ud.c
import com.bytedance.i.ud.e_2
import org.junit.After
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.UUID

/** The device id: made once, stored, read back, and kept the same along the chain of id stores. */
@RunWith(RobolectricTestRunner::class)
class IdStoreChainTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @After
    fun resetStatics() {
        DeviceInfoProvider.deviceUuid = null
        DeviceInfoProvider.deviceIdString = ""
        (e_2.c.b_3 as c).did = ""
    }

    @Test
    fun installationIdIsDerivedStoredAndReadBack() {
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "a1b2c3")
        val id = DeviceInfoProvider.getUniqueId(app)
        assertEquals(UUID.nameUUIDFromBytes("a1b2c3".toByteArray()).toString(), id)

        // A new process reads the stored id back, even after ANDROID_ID changed.
        resetStatics()
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "other")
        assertEquals(id, DeviceInfoProvider.getUniqueId(app))
    }

    @Test
    fun idIsKeptTheSameAlongTheStoreChain() {
        val account = Account("user", "com.example.mhua360")
        shadowOf(AccountManager.get(app)).addAccount(account)
        val root = AccountIdStore(app).apply { this.account = account }
        val child = AccountIdStore(app).apply { parent = root }

        // Nothing stored anywhere: the new id is written to both stores.
        assertEquals("id-1", child.resolveId("", "id-1", IdStoreAdapter(child, 1)))
        assertEquals("id-1", AccountManager.get(app).getUserData(account, "device_id"))
        assertEquals("id-1", child.pendingData["device_id"])
        // A later candidate does not replace the stored id.
        assertEquals("id-1", child.resolveId(null, "id-2", IdStoreAdapter(child, 1)))
        assertEquals("id-1", AccountManager.get(app).getUserData(account, "device_id"))

        // The clientudid store (TaggedDelegate) and the openudid rule: an all-zero id is no id.
        assertEquals("cu-1", child.resolveString("", "cu-1"))
        assertEquals("cu-1", AccountManager.get(app).getUserData(account, "clientudid"))
        assertEquals("ou-1", child.resolveId("0000-0000", "ou-1", IdStoreAdapter(child, 0)))

        // clearId drops device_id in the buffer and up the chain.
        child.clearId("anything")
        assertEquals(null, child.pendingData["device_id"])
        assertEquals(null, AccountManager.get(app).getUserData(account, "device_id"))
    }

    @Test
    fun registeredDeviceIdWinsOverTheStoredOne() {
        val store = DeviceIdStore(app, 0)
        assertEquals("0", store.getDeviceId())
        store.prefs!!.edit().putString("device_id", "stored").commit()
        assertEquals("stored", store.getDeviceId())
        (e_2.c.b_3 as c).did = "registered"
        assertEquals("registered", store.getDeviceId())
    }
}
