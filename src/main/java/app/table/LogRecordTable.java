package app.table;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.model.LogRecord;

/**
 * The duplicatelog table of the log database: uploaded files by path, so that none is uploaded
 * twice. Every call with a null database does nothing.
 */
public final class LogRecordTable {

    public static final String TABLE = "duplicatelog";

    public void insert(SQLiteDatabase db, LogRecord record) {
        if (db == null || record == null) {
            return;
        }
        ContentValues values = new ContentValues();
        values.put("path", record.path);
        values.put("insert_time", record.time);
        db.insert(TABLE, null, values);
    }

    /** True when a row for path was deleted. */
    public boolean delete(SQLiteDatabase db, String path) {
        return db != null && db.delete(TABLE, "path=?", new String[]{path}) > 0;
    }

    /** True when path has a row. */
    public boolean contains(SQLiteDatabase db, String path) {
        if (db == null) {
            return false;
        }
        try (Cursor cursor = db.query(TABLE, new String[]{"path"}, "path=?", new String[]{path}, null, null, null)) {
            return cursor.moveToFirst();
        }
    }
}
