/*
 * Persists UserRecording rows that tie a number to a recording reference, together with time, date
 * and timer text. insertData and deleteRecording write on the calling thread inside a transaction,
 * reusing an insert adapter and a delete-by-record_uri statement prepared in the constructor. The
 * two readers return LiveData instead of a list: the invalidation tracker runs each query when the
 * LiveData becomes active and again after writes to UserRecording, so insertData and
 * deleteRecording refresh active observers. Both readers return rows with the highest record_Id
 * first.
 */
package com.lanlato.phonecallerid.domain.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lanlato.phonecallerid.model.UserRecording;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class RecordingDao_Impl implements RecordingDao {
  /**
   * Database whose invalidation tracker drives the LiveData readers and whose transactions wrap
   * the writes.
   */
  private final RoomDatabase __db;

  /**
   * Insert adapter built once; bind must fill parameters in the order of the column list in its
   * query.
   */
  private final EntityInsertionAdapter<UserRecording> __insertionAdapterOfUserRecording;

  /**
   * Delete statement keyed by record_uri, shared through acquire and release.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteRecording;

  public RecordingDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserRecording = new EntityInsertionAdapter<UserRecording>(__db) {
      // record_Id is bound as a number with no null check; each text field binds SQL NULL when it
      // is null.
      @Override
      protected void bind(
          @NonNull final SupportSQLiteStatement statement,
          @NonNull final UserRecording entity) {
        statement.bindLong(1, entity.getRecord_Id());
        if (entity.getRecord_num() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getRecord_num());
        }
        if (entity.getRecord_uri() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getRecord_uri());
        }
        if (entity.getRecord_time() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getRecord_time());
        }
        if (entity.getRecord_date() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getRecord_date());
        }
        if (entity.getRecord_timer() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getRecord_timer());
        }
      }

      @Override
      @NonNull
      protected String createQuery() {
        // OR REPLACE: a duplicate record_Id replaces the existing row. A record_Id of 0
        // becomes NULL through nullif, so SQLite assigns the key.
        return "INSERT OR REPLACE INTO `UserRecording` (`record_Id`,`record_num`,`record_uri`,`record_time`,`record_date`,`record_timer`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }
    };
    this.__preparedStmtOfDeleteRecording = new SharedSQLiteStatement(__db) {
      @NonNull
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM UserRecording  WHERE record_uri= ?";
        return _query;
      }
    };
  }

  /**
   * Writes one recording in its own transaction; an exception leaves the transaction unmarked, so
   * it rolls back and nothing is stored.
   */
  @Override
  public void insertData(final UserRecording data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUserRecording.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Removes every row with the given record_uri, so two recordings that share a URI are both
   * deleted, whatever their record_Id.
   */
  @Override
  public void deleteRecording(final String id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteRecording.acquire();
    // The id is the recording's reference, its record_uri. A null one deletes nothing, because
    // record_uri= NULL never matches.
    if (id == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, id);
    }
    // The outer finally returns the statement for reuse even when the delete throws.
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteRecording.release(_stmt);
    }
  }

  /**
   * Yields the whole table with the highest record_Id first; ids 3, 1 and 2 come out as 3, 2, 1.
   */
  @Override
  public LiveData<List<UserRecording>> getUserRecordings() {
    final String _sql = "SELECT * FROM UserRecording ORDER BY record_Id DESC";
    // The query is acquired once and reused on every rerun of call(), so it has to outlive this
    // method; finalize below releases it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table array tells the tracker which table's changes rerun call(), and false means each
    // run is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"UserRecording"}, false, new Callable<List<UserRecording>>() {
      @Override
      public List<UserRecording> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, "record_Id");
          final int _cursorIndexOfRecordNum = CursorUtil.getColumnIndexOrThrow(_cursor, "record_num");
          final int _cursorIndexOfRecordUri = CursorUtil.getColumnIndexOrThrow(_cursor, "record_uri");
          final int _cursorIndexOfRecordTime = CursorUtil.getColumnIndexOrThrow(_cursor, "record_time");
          final int _cursorIndexOfRecordDate = CursorUtil.getColumnIndexOrThrow(_cursor, "record_date");
          final int _cursorIndexOfRecordTimer = CursorUtil.getColumnIndexOrThrow(_cursor, "record_timer");
          // Presized to the row count, so the list does not grow while rows are added.
          final List<UserRecording> _result = new ArrayList<UserRecording>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final UserRecording _item;
            final int _tmpRecord_Id;
            _tmpRecord_Id = _cursor.getInt(_cursorIndexOfRecordId);
            final String _tmpRecord_num;
            if (_cursor.isNull(_cursorIndexOfRecordNum)) {
              _tmpRecord_num = null;
            } else {
              _tmpRecord_num = _cursor.getString(_cursorIndexOfRecordNum);
            }
            final String _tmpRecord_uri;
            if (_cursor.isNull(_cursorIndexOfRecordUri)) {
              _tmpRecord_uri = null;
            } else {
              _tmpRecord_uri = _cursor.getString(_cursorIndexOfRecordUri);
            }
            final String _tmpRecord_time;
            if (_cursor.isNull(_cursorIndexOfRecordTime)) {
              _tmpRecord_time = null;
            } else {
              _tmpRecord_time = _cursor.getString(_cursorIndexOfRecordTime);
            }
            final String _tmpRecord_date;
            if (_cursor.isNull(_cursorIndexOfRecordDate)) {
              _tmpRecord_date = null;
            } else {
              _tmpRecord_date = _cursor.getString(_cursorIndexOfRecordDate);
            }
            final String _tmpRecord_timer;
            if (_cursor.isNull(_cursorIndexOfRecordTimer)) {
              _tmpRecord_timer = null;
            } else {
              _tmpRecord_timer = _cursor.getString(_cursorIndexOfRecordTimer);
            }
            // Values go to the all-fields constructor in column order, so its parameter order must
            // match.
            _item = new UserRecording(_tmpRecord_Id,_tmpRecord_num,_tmpRecord_uri,_tmpRecord_time,_tmpRecord_date,_tmpRecord_timer);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed here; the query stays acquired because the next invalidation
          // runs it again.
          _cursor.close();
        }
      }

      // The query is released only when the callable is garbage collected, since until then
      // another rerun may still need it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Same as getUserRecordings but limited to rows whose record_num equals specificNum; the number
   * is bound once, so watching another number needs a new call.
   */
  @Override
  public LiveData<List<UserRecording>> getRecordingList(final String specificNum) {
    final String _sql = "SELECT * FROM UserRecording WHERE record_num= ? ORDER BY record_Id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null number binds NULL, and record_num= NULL is never true, so this LiveData always
    // delivers an empty list, even for rows whose record_num is NULL.
    if (specificNum == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, specificNum);
    }
    // Reruns whenever UserRecording changes, including changes to rows for other numbers, because
    // invalidation is tracked per table.
    return __db.getInvalidationTracker().createLiveData(new String[]{"UserRecording"}, false, new Callable<List<UserRecording>>() {
      @Override
      public List<UserRecording> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, "record_Id");
          final int _cursorIndexOfRecordNum = CursorUtil.getColumnIndexOrThrow(_cursor, "record_num");
          final int _cursorIndexOfRecordUri = CursorUtil.getColumnIndexOrThrow(_cursor, "record_uri");
          final int _cursorIndexOfRecordTime = CursorUtil.getColumnIndexOrThrow(_cursor, "record_time");
          final int _cursorIndexOfRecordDate = CursorUtil.getColumnIndexOrThrow(_cursor, "record_date");
          final int _cursorIndexOfRecordTimer = CursorUtil.getColumnIndexOrThrow(_cursor, "record_timer");
          final List<UserRecording> _result = new ArrayList<UserRecording>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final UserRecording _item;
            final int _tmpRecord_Id;
            _tmpRecord_Id = _cursor.getInt(_cursorIndexOfRecordId);
            final String _tmpRecord_num;
            if (_cursor.isNull(_cursorIndexOfRecordNum)) {
              _tmpRecord_num = null;
            } else {
              _tmpRecord_num = _cursor.getString(_cursorIndexOfRecordNum);
            }
            final String _tmpRecord_uri;
            if (_cursor.isNull(_cursorIndexOfRecordUri)) {
              _tmpRecord_uri = null;
            } else {
              _tmpRecord_uri = _cursor.getString(_cursorIndexOfRecordUri);
            }
            final String _tmpRecord_time;
            if (_cursor.isNull(_cursorIndexOfRecordTime)) {
              _tmpRecord_time = null;
            } else {
              _tmpRecord_time = _cursor.getString(_cursorIndexOfRecordTime);
            }
            final String _tmpRecord_date;
            if (_cursor.isNull(_cursorIndexOfRecordDate)) {
              _tmpRecord_date = null;
            } else {
              _tmpRecord_date = _cursor.getString(_cursorIndexOfRecordDate);
            }
            final String _tmpRecord_timer;
            if (_cursor.isNull(_cursorIndexOfRecordTimer)) {
              _tmpRecord_timer = null;
            } else {
              _tmpRecord_timer = _cursor.getString(_cursorIndexOfRecordTimer);
            }
            _item = new UserRecording(_tmpRecord_Id,_tmpRecord_num,_tmpRecord_uri,_tmpRecord_time,_tmpRecord_date,_tmpRecord_timer);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed after each run while the bound query is kept for the next one.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Every column maps to an int or a String, so no type converters are required.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
