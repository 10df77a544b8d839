package app.time;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.zenratra.core.plugin.AppContextHolder;

/**
 * A backup of single values in the app's own database, apart from the key-value store, so that a
 * value survives when that store is cleared.
 */
public final class DbCache {
    private static final String DB_NAME = "zenratra_cache.db";

    /** The stored value, or null when there is none. */
    public static synchronized String get(String key) {
        try (SQLiteDatabase db = open();
             Cursor cursor = db.rawQuery("SELECT v FROM cache WHERE k = ?", new String[]{key})) {
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        }
    }

    public static synchronized void put(String key, String value) {
        try (SQLiteDatabase db = open()) {
            ContentValues row = new ContentValues();
            row.put("k", key);
            row.put("v", value);
            db.insertWithOnConflict("cache", null, row, SQLiteDatabase.CONFLICT_REPLACE);
        }
    }

    private static SQLiteDatabase open() {
        SQLiteDatabase db = AppContextHolder.appContext.openOrCreateDatabase(DB_NAME, Context.MODE_PRIVATE, null);
        db.execSQL("CREATE TABLE IF NOT EXISTS cache (k TEXT PRIMARY KEY, v TEXT)");
        return db;
    }

    private DbCache() {
    }
}
