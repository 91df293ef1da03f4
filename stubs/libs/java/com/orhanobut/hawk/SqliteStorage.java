// Stand-in for com.orhanobut.hawk.SqliteStorage of Hawk 1.x (com.orhanobut:hawk), which no registry
// serves. Keeps every key's encoded value in one SQLite table of the app's database "Hawk2.db".
package com.orhanobut.hawk;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class SqliteStorage implements Storage {

    private static final String DATABASE_NAME = "Hawk2.db";
    private static final int DATABASE_VERSION = 1;
    private static final String TABLE = "hawk";
    private static final String COLUMN_KEY = "hawk_key";
    private static final String COLUMN_VALUE = "hawk_value";

    private final SQLiteOpenHelper helper;

    public SqliteStorage(Context context) {
        helper = new SQLiteOpenHelper(context.getApplicationContext() != null
                ? context.getApplicationContext() : context, DATABASE_NAME, null, DATABASE_VERSION) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE " + TABLE + " (" + COLUMN_KEY + " TEXT PRIMARY KEY, "
                        + COLUMN_VALUE + " TEXT)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                db.execSQL("DROP TABLE IF EXISTS " + TABLE);
                onCreate(db);
            }
        };
    }

    @Override
    public synchronized boolean put(String key, String value) {
        ContentValues values = new ContentValues();
        values.put(COLUMN_KEY, key);
        values.put(COLUMN_VALUE, value);
        return helper.getWritableDatabase().insertWithOnConflict(TABLE, null, values,
                SQLiteDatabase.CONFLICT_REPLACE) != -1;
    }

    @Override
    public synchronized String get(String key) {
        Cursor cursor = helper.getReadableDatabase().query(TABLE, new String[]{COLUMN_VALUE},
                COLUMN_KEY + " = ?", new String[]{key}, null, null, null);
        try {
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        } finally {
            cursor.close();
        }
    }

    @Override
    public synchronized boolean remove(String key) {
        return helper.getWritableDatabase().delete(TABLE, COLUMN_KEY + " = ?", new String[]{key}) > 0;
    }

    @Override
    public synchronized boolean clear() {
        helper.getWritableDatabase().delete(TABLE, null, null);
        return true;
    }

    @Override
    public synchronized long count() {
        return DatabaseUtils.queryNumEntries(helper.getReadableDatabase(), TABLE);
    }

    @Override
    public synchronized boolean contains(String key) {
        return DatabaseUtils.queryNumEntries(helper.getReadableDatabase(), TABLE,
                COLUMN_KEY + " = ?", new String[]{key}) > 0;
    }
}
