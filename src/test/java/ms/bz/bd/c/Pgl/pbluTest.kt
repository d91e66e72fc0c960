/*
 * Robolectric tests of pblu.b. Each test points the shared application context's sourceDir at a
 * temporary zip built by apk() and calls b with a library name and a version or null. They then
 * check what lands in the app's "lib" directory, what is removed from it, and which names pblu
 * keeps in a_4. restore() puts the real sourceDir back after each test, because both tests
 * overwrite it.
 */
package ms.bz.bd.c.Pgl

import android.content.Context
import android.os.Build
import androidx.test.core.app.ApplicationProvider
import java.io.File
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Loading a native library: the system path first, then a copy extracted from the app's APK. */
@RunWith(RobolectricTestRunner::class)
class pbluTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    /**
     * Captured when the test instance is built, before any test has changed it.
     */
    private val sourceDir = context.applicationInfo.sourceDir

    @After
    fun restore() {
        context.applicationInfo.sourceDir = sourceDir
    }

    /**
     * A map keeps one entry per name, so the zip cannot get the duplicate entry that
     * ZipOutputStream rejects.
     */
    private fun apk(entries: Map<String, ByteArray>): String {
        val file = File.createTempFile("app", ".apk")
        file.deleteOnExit()
        ZipOutputStream(file.outputStream()).use { zip ->
            for ((name, bytes) in entries) {
                zip.putNextEntry(ZipEntry(name))
                zip.write(bytes)
                zip.closeEntry()
            }
        }
        return file.path
    }

    @Test
    fun aLibraryMissingFromTheSystemPathIsExtractedFromTheApkAndLoadedOnce() {
        // A real library of this machine's architecture: one the JDK ships.
        val lib = File(System.getProperty("java.home"), "lib/libsyslookup.so").readBytes()
        val abi = Build.SUPPORTED_ABIS.firstOrNull() ?: Build.CPU_ABI
        // The decoy under lib/other holds a single byte. The byte-for-byte check below therefore
        // shows that the entry under the device's first ABI was the one extracted.
        context.applicationInfo.sourceDir = apk(mapOf("lib/other/libi12native.so" to byteArrayOf(1), "lib/$abi/libi12native.so" to lib))
        val libDir = context.getDir("lib", 0)
        // A copy left under another version suffix, which the call for version 2 must delete.
        val stale = File(libDir, "libi12native.so.1").apply { writeBytes(byteArrayOf(9)) }

        val loader = pblu(null, pblr())
        loader.b(context, "i12native", "2")
        val extracted = File(libDir, "libi12native.so.2")
        assertArrayEquals(lib, extracted.readBytes())
        assertFalse(stale.exists())
        assertTrue(loader.a_4.contains("i12native"))

        // With the extracted copy gone, its absence after a second call shows that call did not
        // extract again.
        extracted.delete()
        loader.b(context, "i12native", "2")
        assertFalse(extracted.exists())
    }

    @Test
    fun aLibraryNoArchiveHoldsForTheDeviceAbisFailsNamingTheAbisThatHoldIt() {
        context.applicationInfo.sourceDir = apk(mapOf("lib/mips/libi12absent.so" to byteArrayOf(1)))
        // The archive holds the library only for mips, which the device ABIs are taken not to
        // include. The expected message names both the file and that ABI list.
        val error = assertThrows(pbls::class.java) { pblu(null, pblr()).b(context, "i12absent", null) }
        assertTrue(error.message, error.message!!.contains("libi12absent.so") && error.message!!.contains("[mips]"))
        assertFalse(File(context.getDir("lib", 0), "libi12absent.so").exists())
    }
}
