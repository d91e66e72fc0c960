/*
 * Exercises LogDatabaseHelper in three modes, chosen by its constructor arguments. One is the
 * duplicatelog table used through the MultiTypeHelper singleton. Another is an event database
 * whose tables come from TableRegistry. The third is a database whose downgrade drops its schema.
 * setUp hands the context to g.a and clears MultiTypeHelper.instance so each test builds a new
 * helper. tearDown clears g.a and empties TableRegistry.tables, which is shared static state that
 * would otherwise leak into later tests.
 */
package app.database

import android.app.Application
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import androidx.test.core.app.ApplicationProvider
import app.model.LogRecord
import app.support.MultiTypeHelper
import com.apm.insight.g
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The log database: the duplicatelog table behind MultiTypeHelper, and the schemas of the other modes. */
@RunWith(RobolectricTestRunner::class)
class LogDatabaseHelperTest {
    private lateinit var context: Context

    @Before
    fun setUp() {
        context = ApplicationProvider.getApplicationContext()
        g.a = context
        MultiTypeHelper.instance = null
    }

    @After
    fun tearDown() {
        g.a = null
        TableRegistry.tables.clear()
    }

    /**
     * Lists table names from sqlite_master. generateSequence stops at the first null, which comes
     * once moveToNext returns false, and use closes the cursor even if reading fails.
     */
    private fun names(db: SQLiteDatabase): List<String> =
        db.rawQuery("SELECT name FROM sqlite_master WHERE type = ?", arrayOf("table")).use { c ->
            generateSequence { if (c.moveToNext()) c.getString(0) else null }.toList()
        }

    @Test
    fun logTableStoresReadsAndDeletesRecords() {
        val helper = MultiTypeHelper.getInstance()
        helper.insert(LogRecord().apply { path = "/crash/a"; time = 5L })
        assertTrue(helper.contains("/crash/a"))
        // A second helper in the same mode reads the row straight from disk. This shows insert
        // wrote the record before save, with the record's time stored in insert_time: 5 in, 5 out.
        LogDatabaseHelper(context, 1).readableDatabase.query("duplicatelog", arrayOf("insert_time"), "path=?",
            arrayOf("/crash/a"), null, null, null).use { c ->
            assertTrue(c.moveToFirst())
            assertEquals(5L, c.getLong(0))
        }
        helper.save()
        assertTrue(helper.contains("/crash/a"))
        assertTrue(helper.remove("/crash/a"))
        assertFalse(helper.contains("/crash/a"))
        // A second remove of the same path returns false, so remove reports whether a row was
        // actually there.
        assertFalse(helper.remove("/crash/a"))
    }

    @Test
    fun eventDatabaseCreatesTheRegisteredTablesAndRebuildsThemOnAVersionChange() {
        TableRegistry.tables["event"] = object : TableRegistry.TableDefine {
            override fun createSql() = "CREATE TABLE event (_id INTEGER PRIMARY KEY, name TEXT)"
            override fun tableName() = "event"
        }
        // This constructor takes an Application and a file name. On first open it must create
        // every table registered in TableRegistry, including the event table added above.
        val helper = LogDatabaseHelper(context as Application, "applog_test.db")
        val db = helper.writableDatabase
        assertTrue("event" in names(db))
        db.execSQL("INSERT INTO event (name) VALUES (?)", arrayOf("launch"))
        // A downgrade from 40 to 39 rebuilds the registered tables. The row inserted just before
        // is gone and the count reads 0, while the event table still exists.
        helper.onDowngrade(db, 40, 39)
        db.rawQuery("SELECT COUNT(*) FROM event", null).use { c -> c.moveToFirst(); assertEquals(0, c.getInt(0)) }
    }

    @Test
    fun exoPlayerDatabaseDowngradeDropsEverythingButSqliteSequence() {
        val helper = LogDatabaseHelper(context, 4)
        val db = helper.writableDatabase
        db.execSQL("CREATE TABLE a (_id INTEGER PRIMARY KEY AUTOINCREMENT, v TEXT)")
        db.execSQL("INSERT INTO a (v) VALUES (?)", arrayOf("x"))
        db.execSQL("CREATE INDEX a_v ON a (v)")
        // AUTOINCREMENT makes SQLite create sqlite_sequence, an internal table that cannot be
        // dropped. The downgrade removes table a and index a_v, leaving only that table;
        // android_metadata, which Android adds itself, is filtered out.
        helper.onDowngrade(db, 2, 1)
        assertEquals(listOf("sqlite_sequence"), names(db).filter { it != "android_metadata" })
    }
}
