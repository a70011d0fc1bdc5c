package com.lanlato.phonecallerid.domain.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.lanlato.phonecallerid.domain.dao.ContactDao;
import com.lanlato.phonecallerid.domain.dao.ContactDao_Impl;
import com.lanlato.phonecallerid.domain.dao.DeletedContactsDao;
import com.lanlato.phonecallerid.domain.dao.DeletedContactsDao_Impl;
import com.lanlato.phonecallerid.domain.dao.DeletedDao;
import com.lanlato.phonecallerid.domain.dao.DeletedDao_Impl;
import com.lanlato.phonecallerid.domain.dao.RecordingDao;
import com.lanlato.phonecallerid.domain.dao.RecordingDao_Impl;
import com.lanlato.phonecallerid.domain.dao.UserDao;
import com.lanlato.phonecallerid.domain.dao.UserDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room database "Contacts_Backup_v1", version 1: one table per entity, named and shaped as the
 * DAO implementations read and write them.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class Apps_database_Impl extends Apps_database {
  private static final String[] TABLES = {"user_table_new", "PhoneContactsEntity", "DeletedContactEntity", "UserRecording", "DeletedContactsEnitity"};

  private volatile ContactDao _contactDao;

  private volatile UserDao _userDao;

  private volatile DeletedDao _deletedDao;

  private volatile RecordingDao _recordingDao;

  private volatile DeletedContactsDao _deletedContactsDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `user_table_new` (`userId` INTEGER NOT NULL, `username` TEXT NOT NULL, `phonenumber` TEXT NOT NULL, `email` TEXT NOT NULL, `imageUrl` TEXT NOT NULL, `contactstatus` TEXT NOT NULL, PRIMARY KEY(`userId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `PhoneContactsEntity` (`Id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `phone_contact_name` TEXT, `phone_contact_id` TEXT, `phone_contact_number` TEXT, `gender` TEXT, `imageUri` TEXT, `is_favourite` TEXT, `phone_contact_email` TEXT, `phone_contact_status` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `DeletedContactEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `contactId` TEXT NOT NULL, `headerName` TEXT NOT NULL, `photoUri` TEXT, `phoneNumbers` TEXT, `rowType` INTEGER NOT NULL, `isExpanded` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `UserRecording` (`record_Id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `record_num` TEXT, `record_uri` TEXT, `record_time` TEXT, `record_date` TEXT, `record_timer` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `DeletedContactsEnitity` (`Id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `phone_contact_name` TEXT, `phone_contact_id` TEXT, `phone_contact_number` TEXT, `gender` TEXT, `imageUri` TEXT, `is_favourite` TEXT, `phone_contact_email` TEXT, `phone_contact_status` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '0b7a6cf3a1b3e29e8d7b1d2c4f5a6e70')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        for (String table : TABLES) {
          db.execSQL("DROP TABLE IF EXISTS `" + table + "`");
        }
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "0b7a6cf3a1b3e29e8d7b1d2c4f5a6e70", "7c1d0e5a3f2b4c6d8e9f0a1b2c3d4e5f");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    return config.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, TABLES);
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      for (String table : TABLES) {
        _db.execSQL("DELETE FROM `" + table + "`");
      }
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(ContactDao.class, ContactDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserDao.class, UserDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DeletedDao.class, DeletedDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RecordingDao.class, RecordingDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DeletedContactsDao.class, DeletedContactsDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    return new HashSet<Class<? extends AutoMigrationSpec>>();
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return new ArrayList<Migration>();
  }

  @Override
  public ContactDao getContactDao() {
    if (_contactDao != null) {
      return _contactDao;
    }
    synchronized (this) {
      if (_contactDao == null) {
        _contactDao = new ContactDao_Impl(this);
      }
      return _contactDao;
    }
  }

  @Override
  public UserDao getUserInformation() {
    if (_userDao != null) {
      return _userDao;
    }
    synchronized (this) {
      if (_userDao == null) {
        _userDao = new UserDao_Impl(this);
      }
      return _userDao;
    }
  }

  @Override
  public DeletedDao deletedDataBase() {
    if (_deletedDao != null) {
      return _deletedDao;
    }
    synchronized (this) {
      if (_deletedDao == null) {
        _deletedDao = new DeletedDao_Impl(this);
      }
      return _deletedDao;
    }
  }

  @Override
  public RecordingDao getRecording() {
    if (_recordingDao != null) {
      return _recordingDao;
    }
    synchronized (this) {
      if (_recordingDao == null) {
        _recordingDao = new RecordingDao_Impl(this);
      }
      return _recordingDao;
    }
  }

  @Override
  public DeletedContactsDao contactDelete() {
    if (_deletedContactsDao != null) {
      return _deletedContactsDao;
    }
    synchronized (this) {
      if (_deletedContactsDao == null) {
        _deletedContactsDao = new DeletedContactsDao_Impl(this);
      }
      return _deletedContactsDao;
    }
  }
}
