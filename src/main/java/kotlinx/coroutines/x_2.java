package kotlinx.coroutines;

import android.database.sqlite.SQLiteDatabase;

import java.util.Collection;

/**
 * Small helpers of the SDK pieces, merged into one class; the app's stored state (token, user,
 * config) is ConfigProvider.
 */
public final class x_2 {

    /** True for a null or empty collection. */
    public static boolean i(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    /** Ends the database's open transaction, if any; a failure to end it is dropped. */
    public static void d(SQLiteDatabase db) {
        try {
            if (db != null && db.inTransaction()) {
                db.endTransaction();
            }
        } catch (Throwable ignored) {
            // nothing more can be done with the transaction
        }
    }
}
