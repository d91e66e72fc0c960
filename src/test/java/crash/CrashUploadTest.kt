/*
 * Tests the crash pipeline against a CollectorServer started per test, whose base URL goes into
 * collector.base. setUp clears the CrashReporter and MultiTypeHelper instances, gives g.a the
 * application context and sets CrashLimits.limit to 40. Records pass through CrashFileStore, and
 * CrashUploadJobs' primary and secondary tasks send them. server.received shows each request a
 * test made, and answerNext makes the next request fail.
 */
package crash

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.report.CrashReporter
import app.support.MultiTypeHelper
import app.handler.UncaughtHandlerChecker
import app.telemetry.TelemetryHub
import collector.CollectorServer
import com.apm.insight.g
import files.CrashDirs
import nativecrash.NativeCrashFolder
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import tasks.BackgroundTask
import java.io.File

/** Crash records: assembled, stored, uploaded to the collector within the hour's limit, and retried. */
@RunWith(RobolectricTestRunner::class)
class CrashUploadTest {
    private lateinit var server: CollectorServer
    private lateinit var context: Context

    @Before
    fun setUp() {
        server = CollectorServer.start(0)
        System.setProperty("collector.base", server.baseUrl())
        context = ApplicationProvider.getApplicationContext()
        g.a = context
        CrashReporter.instance = null
        MultiTypeHelper.instance = null
        CrashLimits.limit = 40
    }

    @After
    fun tearDown() {
        g.a = null
        System.clearProperty("collector.base")
        server.stop()
    }

    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        // Waits in real time, up to ten seconds in 10 ms sleeps, for work that finishes after the
        // call returns. On timeout it returns quietly, and the assertion that follows reports the
        // failure.
        while (!done() && System.currentTimeMillis() < end) Thread.sleep(10)
    }

    @Test
    fun javaCrashIsAssembledUploadedAndHandedOn() {
        var handedOn: Throwable? = null
        val original = Thread.getDefaultUncaughtExceptionHandler()
        // The previous default handler is replaced by one that records what it receives, so the
        // test can see that the installed handler passes the error on. The finally block restores
        // the original handler.
        Thread.setDefaultUncaughtExceptionHandler { _, e -> handedOn = e }
        try {
            UncaughtHandlerChecker().install()
            val error = IllegalStateException("boom")
            Thread.getDefaultUncaughtExceptionHandler()!!.uncaughtException(Thread.currentThread(), error)
            // single() demands exactly one upload. By the time uncaughtException returns, that
            // request has arrived and the stored file is gone.
            val request = server.received().single()
            assertEquals("/upload/java_crash", request.path)
            assertTrue(request.header("Content-Type")!!.startsWith("multipart/form-data"))
            assertTrue(request.text().contains("\"crash_type\":\"java\""))
            assertTrue(request.text().contains("boom"))
            assertTrue(CrashFileStore.list().isEmpty())
            assertSame(error, handedOn)
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(original)
        }
    }

    @Test
    fun javaCrashKeptInItsLogDirectoryIsUploaded() {
        // onCrash stores the record as one file in CrashFileStore instead of sending it;
        // runPrimaryTask then uploads the record and deletes the file.
        TelemetryHub(context, 1).onCrash(System.currentTimeMillis(), Thread.currentThread(), IllegalStateException("kept"), "c1", "u1", false)
        assertEquals(1, CrashFileStore.list().size)
        CrashUploadJobs(context).runPrimaryTask()
        val request = server.received().single()
        assertEquals("/upload/java_crash", request.path)
        assertTrue(request.text().contains("kept") && request.text().contains("\"crash_uuid\":\"u1\""))
        assertTrue(CrashFileStore.list().isEmpty())
    }

    @Test
    fun reportOverTheLimitIsKeptAndRetriedOnceTheHourIsOver() {
        CrashLimits.limit = 0
        BackgroundTask(RuntimeException("late"), 8).run()
        waitFor { CrashFileStore.list().size == 1 }
        assertEquals(1, CrashFileStore.list().size)
        assertTrue(server.received().isEmpty())

        // Back-dating the limit file by two hours makes the hour count as over, so the next
        // BackgroundTask run restores the limit to 40.
        val limitFile = CrashFileStore.getFile()
        limitFile.parentFile!!.mkdirs()
        limitFile.writeText("")
        limitFile.setLastModified(System.currentTimeMillis() - 2 * 3_600_000L)
        BackgroundTask(RuntimeException("late"), 10).run()
        assertEquals(40, CrashLimits.limit)

        // The first upload gets a 500 and the record stays stored; the second upload succeeds and
        // the store ends empty.
        server.answerNext(500, "")
        CrashUploadJobs(context).runPrimaryTask()
        assertEquals(1, CrashFileStore.list().size)
        CrashUploadJobs(context).runPrimaryTask()
        assertTrue(CrashFileStore.list().isEmpty())
        val uploaded = server.received().last().text()
        assertTrue(uploaded.contains("\"crash_type\":\"custom_java\"") && uploaded.contains("\"userdefine\":1"))
        assertTrue(uploaded.contains("late"))
    }

    @Test
    fun nativeCrashFilesAreUploadedRecordedAndMarkedOnceTheSendSucceeds() {
        val folder = File(context.filesDir, "native/1").apply { mkdirs() }
        val crashFile = File(folder, "native.dmp").apply { writeText("native dump") }
        val sessionDir = CrashDirs.getSessionDir(context, "s1").apply { mkdirs() }
        File(sessionDir, "log.txt").writeText("session log")
        // The session starts disabled and becomes enabled only after a successful send. The same
        // holds for the folder's uploaded flag and the session record listing native.dmp.
        val session = CrashSession("s1").apply { enabled = false }
        val uploader = NativeCrashUploader(0)
        uploader.lockFile = crashFile
        uploader.owner = CrashUploadJobs(context)
        uploader.randomAccessFile = session
        uploader.fileLock = NativeCrashFolder(folder)
        // The uploader's fields are set directly: lockFile to the dump, owner to the jobs,
        // randomAccessFile to the session, fileLock to the folder, and fileChannel to JSON with an
        // empty header.
        uploader.fileChannel = JSONObject().put("header", JSONObject())

        server.answerNext(500, "")
        uploader.upload(JSONObject().put("crash_type", "native"))
        assertFalse((uploader.fileLock as NativeCrashFolder).isUploaded)
        assertFalse(session.enabled)

        uploader.upload(JSONObject().put("crash_type", "native"))
        val request = server.received().last()
        assertEquals("/upload/native_crash", request.path)
        assertTrue(request.text().contains("filename=\"native.dmp\"") && request.text().contains("native dump"))
        assertTrue(request.text().contains("filename=\"s1.zip\""))
        assertTrue((uploader.fileLock as NativeCrashFolder).isUploaded)
        assertEquals("native.dmp\n", CrashDirs.getSessionRecord(context, "s1").readText())
        assertTrue(session.enabled)
    }

    @Test
    fun exceptionReportsWaitForTheUploaderAndGoOutAsOneBatch() {
        // The collector receives nothing at report time; the report goes out only when a secondary
        // task runs.
        shake.AppUtils.reportException(this, IllegalArgumentException("bad"), "caught", false, null, "ensure", "tag")
        // The 500 applies to the first secondary run, which fails. The second run sends the
        // report, and a third finds nothing left, so the count stays at 2.
        server.answerNext(500, "")
        CrashUploadJobs(context).runSecondaryTask()
        CrashUploadJobs(context).runSecondaryTask()
        val request = server.received().last()
        assertEquals(2, server.received().size)
        assertEquals("/upload/exception", request.path)
        assertTrue(request.text().contains("\"crash_type\":\"ensure\"") && request.text().contains("caught"))
        CrashUploadJobs(context).runSecondaryTask()
        assertEquals(2, server.received().size)
    }
}
