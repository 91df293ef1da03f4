package com.tormetra.data.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.tormetra.data.database.dao.DaoMaster;

/**
 * Opens the app's greenDAO database. Tables are created on first open; an upgrade creates the
 * tables a newer schema adds and keeps the rows already stored.
 */
public class MyOpenHelper extends DaoMaster.OpenHelper {

    public MyOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
        super(context, name, factory);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        DaoMaster.createAllTables(db, true);
    }
}
