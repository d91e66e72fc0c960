/*
 * Checks, under Robolectric, that DeviceInfo fills a JSONObject with the device, OS, package, ROM,
 * screen, signing and network fields it reads from shadowed Build values, system properties, the
 * package manager and the connectivity service. DeviceInfo keeps the ROM fallback flag, ROM
 * version, CPU ABI and signature hash in static fields. resetCaches puts them back after every
 * test so that no test sees values stored by an earlier one.
 */
package com.bytedance.framwork.core.deviceinfo

import android.app.Application
import android.content.Context
import android.content.pm.Signature
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Build
import android.telephony.TelephonyManager
import androidx.test.core.app.ApplicationProvider
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.*
import java.security.MessageDigest

/** The device part of report headers: device, ROM, signature and network. */
@RunWith(RobolectricTestRunner::class)
class DeviceInfoTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    /**
     * Runs after each test and writes false, null, null and an empty string into DeviceInfo's
     * static fields, so the next test starts with nothing stored.
     */
    @After
    fun resetCaches() {
        DeviceInfo.romFallback = false
        DeviceInfo.romVersion = null
        DeviceInfo.cpuAbi = null
        DeviceInfo.signatureHash = ""
    }

    @Test
    fun deviceInfoIsBuiltFromTheDeviceAndTheApp() {
        ShadowBuild.setBrand("google")
        ShadowBuild.setModel("Pixel 7")
        val cert = byteArrayOf(1, 2, 3)
        // Sets the signing certificate bytes on the app's own package info; the "identifier" field
        // is expected to be derived from exactly these bytes.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).signatures = arrayOf(Signature(cert))

        val json = JSONObject()
        DeviceInfo.putDeviceInfo(app, json)
        assertEquals("Android", json.getString("os"))
        assertTrue(json.getString("os_version").contains("."))
        assertEquals(Build.VERSION.SDK_INT, json.getInt("os_api"))
        // The model label is the brand and the model joined by one space.
        assertEquals("google Pixel 7", json.getString("device_model"))
        assertEquals(app.packageName, json.getString("package"))
        assertEquals(Build.DISPLAY, json.getString("rom_version"))
        val dm = app.resources.displayMetrics
        // The resolution is height first, then width, joined by "x", taken from the same display
        // metrics the code reads.
        assertEquals("${dm.heightPixels}x${dm.widthPixels}", json.getString("resolution"))
        // Expected identifier: the SHA-1 of the certificate as upper-case two-digit hex bytes
        // joined by colons, so the byte 1 becomes "01".
        val sha1 = MessageDigest.getInstance("SHA1").digest(cert).joinToString(":") { "%02X".format(it) }
        assertEquals(sha1, json.getString("identifier"))
    }

    @Test
    fun romLabelFollowsTheVendor() {
        ShadowBuild.setManufacturer("OPPO")
        // For manufacturer OPPO the label is "coloros_", then the opporom property, then "_", then
        // Build.DISPLAY.
        ShadowSystemProperties.override("ro.build.version.opporom", "V7")
        assertEquals("coloros_V7_" + Build.DISPLAY, DeviceInfo.getRomVersion())
        ShadowBuild.setManufacturer("HUAWEI")
        ShadowSystemProperties.override("ro.build.version.emui", "EmotionUI_10")
        // For HUAWEI the emui property is used without a prefix, then "_" and Build.DISPLAY, so
        // the label follows the current manufacturer.
        assertEquals("EmotionUI_10_" + Build.DISPLAY, DeviceInfo.getRomVersion())
    }

    @Test
    fun networkInfoNamesTheConnection() {
        val cm = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Makes a connected network of the given type and subtype the active one, then returns the
        // "access" value that putNetworkInfo writes for it.
        fun access(type: Int, subtype: Int): String {
            shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, type, subtype, true, NetworkInfo.State.CONNECTED))
            return JSONObject().also { DeviceInfo.putNetworkInfo(app, it) }.getString("access")
        }
        assertEquals("wifi", access(ConnectivityManager.TYPE_WIFI, 0))
        // A mobile connection with the LTE subtype is reported as "4g"; Wi-Fi ignores the subtype.
        assertEquals("4g", access(ConnectivityManager.TYPE_MOBILE, TelephonyManager.NETWORK_TYPE_LTE))
    }
}
