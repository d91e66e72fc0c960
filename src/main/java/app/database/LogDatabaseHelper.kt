/*
 * Opens one of several SQLite databases whose schema and version rules depend on an integer mode
 * fixed at construction. The Application constructor gives mode 0 at version 39, the name
 * constructor gives mode 2 at version 1, and the mode constructor derives context and file name
 * from the mode. SQLiteOpenHelper calls onCreate for a new file and onUpgrade or onDowngrade when
 * the stored version differs. Each callback branches on mode, and modes without a branch do
 * nothing there.
 */
package app.database

import android.app.Application
import android.content.Context
import android.database.SQLException
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import app.cache.DbLogger
import app.util.MultiServiceAdapter
import com.google.android.exoplayer2.util.Log
import kotlinx.coroutines.x_2
import com.google.android.exoplayer2.database.DatabaseProvider

/**
 * The inherited getReadableDatabase and getWritableDatabase satisfy DatabaseProvider, since
 * nothing here overrides them.
 */
class LogDatabaseHelper private constructor(context: Context, name: String, version: Int, val mode: Int) : SQLiteOpenHelper(context, name, null, version), DatabaseProvider {

    constructor(application: Application, name: String) : this(application, name, 39, 0)

    /**
     * Any mode may be passed: mode 4 opens exoplayer_internal.db on the application context, mode
     * 1 opens npth_log.db on the given context.
     */
    constructor(context: Context, mode: Int) : this(getContext(context, mode), getDatabaseName(mode), 1, mode)

    constructor(context: Context, name: String) : this(context, name, 1, 2)


    override fun onCreate(db: SQLiteDatabase) {
        when (mode) {
            0 -> try {
                db.beginTransaction()
                // All registered tables are created in one transaction, and a null createSql is
                // skipped. If a statement throws, setTransactionSuccessful is not reached and the
                // error is only logged, so onCreate still returns normally.
                for (tableDefine in TableRegistry.tables.values) {
                    val sql = tableDefine.createSql()
                    if (sql != null) {
                        db.execSQL(sql)
                    }
                }
                db.setTransactionSuccessful()
            } catch (e: Throwable) {
                DbLogger.logError(e)
            } finally {
                x_2.d(db)
            }

            1 -> {
                try {
                    val sb = StringBuilder()
                    sb.append("CREATE TABLE ")
                    sb.append("duplicatelog")
                    sb.append(" (_id INTEGER PRIMARY KEY AUTOINCREMENT, ")
                    // Column order follows HashMap iteration rather than insertion order, so the
                    // text may read, for example, CREATE TABLE duplicatelog (_id INTEGER PRIMARY
                    // KEY AUTOINCREMENT, path TEXT,ext1 TEXT,insert_time INTEGER,ext2 TEXT).
                    val param = HashMap<String?,String?>()
                    param.put("path", "TEXT")
                    param.put("insert_time", "INTEGER")
                    param.put("ext1", "TEXT")
                    param.put("ext2", "TEXT")
                    val keySet: Set<String?> = param.keys
                    for (strtmp in keySet) {
                        sb.append(strtmp)
                        sb.append(" ")
                        sb.append(param.get(strtmp))
                        sb.append(",")
                    }
                    // Removes the comma left after the last column.
                    sb.delete(sb.length - 1, sb.length)
                    sb.append(")")
                    db.execSQL(sb.toString())
                } catch (e: Throwable) {
                    // Mode 1 reports a failure to MultiServiceAdapter, while mode 3 builds the
                    // same table and only prints the stack trace; in both cases the table is then
                    // missing.
                    MultiServiceAdapter.reportInnerError("NPTH_CATCH", e)
                }
            }

            // Mode 2 has no try block, so a failure here propagates out of onCreate and the open
            // fails.
            2 -> db.execSQL(("CREATE TABLE IF NOT EXISTS metrics ("
                    + "_id INTEGER PRIMARY KEY AUTOINCREMENT, "
                    + "name TEXT NOT NULL, "
                    + "group_id TEXT NOT NULL, "
                    + "agg_types INTEGER NOT NULL, "
                    + "start_time INTEGER NOT NULL, "
                    + "end_time INTEGER NOT NULL, "
                    + "interval TEXT, "
                    + "params TEXT, "
                    + "count INTEGER NOT NULL, "
                    + "sum REAL NOT NULL, "
                    + "value_array TEXT" + ");"))

            3 -> {
                try {
                    val sb = StringBuilder()
                    sb.append("CREATE TABLE ")
                    sb.append("duplicatelog")
                    sb.append(" (_id INTEGER PRIMARY KEY AUTOINCREMENT, ")
                    val param = HashMap<String?,String?>()
                    param.put("path", "TEXT")
                    param.put("insert_time", "INTEGER")
                    param.put("ext1", "TEXT")
                    param.put("ext2", "TEXT")
                    val keySet: Set<String?> = param.keys
                    for (strtmp in keySet) {
                        sb.append(strtmp)
                        sb.append(" ")
                        sb.append(param.get(strtmp))
                        sb.append(",")
                    }
                    sb.delete(sb.length - 1, sb.length)
                    sb.append(")")
                    db.execSQL(sb.toString())
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        when (mode) {
            0 -> {
                // Upgrading mode 0, from 38 to 39 for example, drops every registered table and
                // recreates them through onCreate, discarding stored rows.
                DbLogger.log("onUpgrade, $oldVersion, $newVersion", null)
                try {
                    db.beginTransaction()
                    for (define in TableRegistry.tables.values) {
                        db.execSQL("DROP TABLE IF EXISTS " + define.tableName())
                    }
                    db.setTransactionSuccessful()
                } catch (e: Throwable) {
                    DbLogger.log("", e)
                } finally {
                    x_2.d(db)
                }
                onCreate(db)
            }

            2 -> {
                // Mode 2 likewise discards and rebuilds metrics; modes 1, 3 and 4 ignore upgrades.
                db.execSQL("DROP TABLE IF EXISTS metrics")
                onCreate(db)
            }
        }
    }

    override fun onDowngrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        if (mode == 0) {
            onUpgrade(db, oldVersion, newVersion)
        } else if (mode == 4) {
            // Mode 4 drops every object listed in sqlite_master except sqlite_sequence, which
            // SQLite will not drop, and recreates nothing. A failed drop is logged and the loop
            // continues.
            db.query("sqlite_master", arrayOf("type", "name"), null, null, null, null, null)
                .use { cursor ->
                    while (cursor.moveToNext()) {
                        val type = cursor.getString(0)
                        val name = cursor.getString(1)
                        if ("sqlite_sequence" != name) {
                            val sql = "DROP $type IF EXISTS $name"
                            try {
                                db.execSQL(sql)
                            } catch (e: SQLException) {
                                Log.e("SADatabaseProvider", "Error executing $sql", e)
                            }
                        }
                    }
                }
        } else {
            // The default implementation throws an SQLiteException, so other modes refuse to open
            // a file with a newer version.
            super.onDowngrade(db, oldVersion, newVersion)
        }
    }

    companion object {

        /**
         * Lives in the companion because constructor delegation needs these arguments before the
         * instance exists.
         */
        private fun getContext(context: Context, mode: Int): Context {
            return if (mode == 3) {
                com.bytedance.sdk.openadsdk.api.plugin.i_2(context)
            } else if (mode == 4) {
                context.applicationContext
            } else {
                context
            }
        }

        /**
         * Every mode except 4 shares npth_log.db.
         */
        private fun getDatabaseName(mode: Int): String {
            return  if (mode == 4) {
                "exoplayer_internal.db"
            } else {
                "npth_log.db"
            }
        }
    }
}
