/*
 * Builds the Room-backed SQLite database that holds object records and per-bucket info.
 * createOpenHelper passes the framework open-helper factory a RoomOpenHelper delegate that
 * creates, drops and validates the two tables. onOpen keeps the opened database and starts
 * invalidation tracking over the tables named in createInvalidationTracker. clearAllTables empties
 * both tables in one transaction and then compacts the file. The two DAO getters each create one
 * DAO lazily and share this database object with it.
 */
package com.norvofen.everestdb.db;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

public class EverestObjectsLocalDb_Impl extends EverestObjectsLocalDb {
  /**
   * Volatile so that the unlocked first read in getEverestObjectRecordsDao sees a fully built DAO
   * published by another thread.
   */
  public volatile EverestObjectRecordsDao objectRecordsDao;

  /**
   * Uses the same double-checked pattern as objectRecordsDao and is read by getBucketInfoDao.
   */
  public volatile BucketInfoDAO bucketInfoDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Schema version 3. The same identity hash is passed here and written into room_master_table,
    // and RoomOpenHelper compares the stored value with this one when it opens an existing file.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(3) {
      // creates the tables and indices
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // The composite primary key (app_id, bucket, object_key) makes a second insert of the same
        // triple conflict instead of adding a row. These columns must stay identical to the ones
        // listed in validateMigration, or opening after a migration throws.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `EverestObjectRecord` (`app_id` TEXT NOT NULL, `bucket` TEXT NOT NULL, `object_key` TEXT NOT NULL, `usn` INTEGER NOT NULL, `everst_object_info` BLOB, `modified` INTEGER NOT NULL, `deleted` INTEGER NOT NULL, `modifiedProperties` TEXT, PRIMARY KEY(`app_id`, `bucket`, `object_key`))");
        // Indexes the modified and deleted columns, and validateMigration expects exactly these
        // two index names.
        _db.execSQL("CREATE  INDEX `index_EverestObjectRecord_modified` ON `EverestObjectRecord` (`modified`)");
        _db.execSQL("CREATE  INDEX `index_EverestObjectRecord_deleted` ON `EverestObjectRecord` (`deleted`)");
        // Holds one row per (app_id, bucket) pair with no indices, which matches the empty index
        // set checked in validateMigration.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `BucketInfoRecord` (`app_id` TEXT NOT NULL, `bucket` TEXT NOT NULL, `max_usn` INTEGER NOT NULL, `initalSyncComplete` INTEGER NOT NULL, PRIMARY KEY(`app_id`, `bucket`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single identity row, so running creation again overwrites that
        // row instead of duplicating it.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"d5be818c735dd907332375b39c91f0c9\")");
      }

      // drops all tables
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops only the two entity tables and leaves room_master_table in place.
        _db.execSQL("DROP TABLE IF EXISTS `EverestObjectRecord`");
        _db.execSQL("DROP TABLE IF EXISTS `BucketInfoRecord`");
      }

      // Runs registered callbacks in list order after the tables exist; a null list means there is
      // nothing to notify.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // the open database becomes the one the invalidation tracker watches
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Assigned before the tracker is initialized and before the callbacks run, so both see
        // this database as mDatabase.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // checks that the schema on disk matches the entities
      @Override
      public void validateMigration(SupportSQLiteDatabase _db) {
        // The last Column argument is the primary-key position: 1 to 3 for app_id, bucket and
        // object_key, and 0 for the other columns. The boolean means NOT NULL, so
        // everst_object_info and modifiedProperties are the only nullable columns.
        final HashMap<String, TableInfo.Column> _columnsEverestObjectRecord = new HashMap<String, TableInfo.Column>(8);
        _columnsEverestObjectRecord.put("app_id", new TableInfo.Column("app_id", "TEXT", true, 1));
        _columnsEverestObjectRecord.put("bucket", new TableInfo.Column("bucket", "TEXT", true, 2));
        _columnsEverestObjectRecord.put("object_key", new TableInfo.Column("object_key", "TEXT", true, 3));
        _columnsEverestObjectRecord.put("usn", new TableInfo.Column("usn", "INTEGER", true, 0));
        _columnsEverestObjectRecord.put("everst_object_info", new TableInfo.Column("everst_object_info", "BLOB", false, 0));
        _columnsEverestObjectRecord.put("modified", new TableInfo.Column("modified", "INTEGER", true, 0));
        _columnsEverestObjectRecord.put("deleted", new TableInfo.Column("deleted", "INTEGER", true, 0));
        _columnsEverestObjectRecord.put("modifiedProperties", new TableInfo.Column("modifiedProperties", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEverestObjectRecord = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEverestObjectRecord = new HashSet<TableInfo.Index>(2);
        _indicesEverestObjectRecord.add(new TableInfo.Index("index_EverestObjectRecord_modified", false, Arrays.asList("modified")));
        _indicesEverestObjectRecord.add(new TableInfo.Index("index_EverestObjectRecord_deleted", false, Arrays.asList("deleted")));
        final TableInfo _infoEverestObjectRecord = new TableInfo("EverestObjectRecord", _columnsEverestObjectRecord, _foreignKeysEverestObjectRecord, _indicesEverestObjectRecord);
        // TableInfo.read reads the live schema from the file. Any difference in columns, types,
        // nullability, key positions or indices makes equals false, and the open then fails with
        // both descriptions in the message.
        final TableInfo _existingEverestObjectRecord = TableInfo.read(_db, "EverestObjectRecord");
        if (! _infoEverestObjectRecord.equals(_existingEverestObjectRecord)) {
          throw new IllegalStateException("Migration didn't properly handle EverestObjectRecord(com.norvofen.everestdb.db.EverestObjectRecord).\n"
                  + " Expected:\n" + _infoEverestObjectRecord + "\n"
                  + " Found:\n" + _existingEverestObjectRecord);
        }
        // Key positions 1 and 2 mirror PRIMARY KEY(app_id, bucket), and max_usn and
        // initalSyncComplete must both be NOT NULL integers.
        final HashMap<String, TableInfo.Column> _columnsBucketInfoRecord = new HashMap<String, TableInfo.Column>(4);
        _columnsBucketInfoRecord.put("app_id", new TableInfo.Column("app_id", "TEXT", true, 1));
        _columnsBucketInfoRecord.put("bucket", new TableInfo.Column("bucket", "TEXT", true, 2));
        _columnsBucketInfoRecord.put("max_usn", new TableInfo.Column("max_usn", "INTEGER", true, 0));
        _columnsBucketInfoRecord.put("initalSyncComplete", new TableInfo.Column("initalSyncComplete", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBucketInfoRecord = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBucketInfoRecord = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBucketInfoRecord = new TableInfo("BucketInfoRecord", _columnsBucketInfoRecord, _foreignKeysBucketInfoRecord, _indicesBucketInfoRecord);
        final TableInfo _existingBucketInfoRecord = TableInfo.read(_db, "BucketInfoRecord");
        if (! _infoBucketInfoRecord.equals(_existingBucketInfoRecord)) {
          throw new IllegalStateException("Migration didn't properly handle BucketInfoRecord(com.norvofen.everestdb.db.BucketInfoRecord).\n"
                  + " Expected:\n" + _infoBucketInfoRecord + "\n"
                  + " Found:\n" + _existingBucketInfoRecord);
        }
      }
    }, "d5be818c735dd907332375b39c91f0c9");
    // A null name is passed on unchanged, and the framework helper then opens an in-memory
    // database.
    final Context _context = configuration.context;
    final String _name = configuration.name;
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    // fails unless the configured factory is the framework one
    final FrameworkSQLiteOpenHelperFactory _factory = (FrameworkSQLiteOpenHelperFactory) configuration.sqliteOpenHelperFactory;
    // This only configures the helper: the file is opened, and the callback runs, when a readable
    // or writable database is first requested.
    return _factory.create(SupportSQLiteOpenHelper.Configuration.builder(_context)
        .name(_name)
        .callback(_openCallback)
        .build());
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Observers are notified only for these two table names, so a table left out here is never
    // tracked.
    return new InvalidationTracker(this, "EverestObjectRecord","BucketInfoRecord");
  }

  @Override
  public void clearAllTables() {
    // Rejects a call made on the main thread before any database work starts.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `EverestObjectRecord`");
      _db.execSQL("DELETE FROM `BucketInfoRecord`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs after the transaction ends, whether it committed or rolled back. The FULL checkpoint
      // moves WAL contents into the main file before VACUUM, and the cursor is closed at once
      // because only the side effect is needed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so when this call runs within an outer
      // transaction the deletes still stand but the file is not compacted.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public BucketInfoDAO getBucketInfoDao() {
    if (bucketInfoDao != null) {
      return bucketInfoDao;
    } else {
      // Locks the same monitor as getEverestObjectRecordsDao and checks again, so two threads
      // racing past the unlocked check still share one DAO.
      synchronized(this) {
        if(bucketInfoDao == null) {
          bucketInfoDao = new BucketInfoDAO_Impl(this);
        }
        return bucketInfoDao;
      }
    }
  }

  @Override
  public EverestObjectRecordsDao getEverestObjectRecordsDao() {
    if (objectRecordsDao != null) {
      return objectRecordsDao;
    } else {
      // Re-checks under the lock so that only one EverestObjectRecordsDao_Impl is ever stored.
      synchronized(this) {
        if(objectRecordsDao == null) {
          objectRecordsDao = new EverestObjectRecordsDao_Impl(this);
        }
        return objectRecordsDao;
      }
    }
  }
}
