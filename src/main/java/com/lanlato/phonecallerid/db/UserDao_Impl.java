package com.lanlato.phonecallerid.db;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room DAO over the UserModel table: the number locator's saved results.
 */
@SuppressWarnings("unchecked")
public final class UserDao_Impl implements UserDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<UserModel> __insertionAdapterOfUserModel;

  private final EntityDeletionOrUpdateAdapter<UserModel> __deletionAdapterOfUserModel;

  public UserDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserModel = new EntityInsertionAdapter<UserModel>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR ABORT INTO `UserModel` (`uid`,`cName`,`cCode`,`uNumber`,`operator`,`option`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final UserModel value) {
        stmt.bindLong(1, value.getUid());
        bindNullable(stmt, 2, value.getCName());
        bindNullable(stmt, 3, value.getCCode());
        bindNullable(stmt, 4, value.getUNumber());
        bindNullable(stmt, 5, value.getOperator());
        bindNullable(stmt, 6, value.getOption());
      }
    };
    this.__deletionAdapterOfUserModel = new EntityDeletionOrUpdateAdapter<UserModel>(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `UserModel` WHERE `uid` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final UserModel value) {
        stmt.bindLong(1, value.getUid());
      }
    };
  }

  private static void bindNullable(final SupportSQLiteStatement stmt, final int index, final String value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindString(index, value);
    }
  }

  @Override
  public void insertAll(final UserModel... users) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUserModel.insert(users);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final UserModel user) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfUserModel.handle(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<UserModel> getAll() {
    return query(RoomSQLiteQuery.acquire("SELECT * FROM usermodel", 0));
  }

  @Override
  public UserModel findByNum(final String first, final String last) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM usermodel WHERE cCode LIKE ? AND uNumber LIKE ? LIMIT 1", 2);
    _statement.bindString(1, first);
    _statement.bindString(2, last);
    final List<UserModel> _result = query(_statement);
    return _result.isEmpty() ? null : _result.get(0);
  }

  @Override
  public List<UserModel> loadAllByIds(final int[] userIds) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM usermodel WHERE uid IN (");
    StringUtil.appendPlaceholders(_stringBuilder, userIds.length);
    _stringBuilder.append(")");
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_stringBuilder.toString(), userIds.length);
    int _argIndex = 1;
    for (int _item : userIds) {
      _statement.bindLong(_argIndex++, _item);
    }
    return query(_statement);
  }

  private List<UserModel> query(final RoomSQLiteQuery _statement) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfCName = CursorUtil.getColumnIndexOrThrow(_cursor, "cName");
      final int _cursorIndexOfCCode = CursorUtil.getColumnIndexOrThrow(_cursor, "cCode");
      final int _cursorIndexOfUNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "uNumber");
      final int _cursorIndexOfOperator = CursorUtil.getColumnIndexOrThrow(_cursor, "operator");
      final int _cursorIndexOfOption = CursorUtil.getColumnIndexOrThrow(_cursor, "option");
      final List<UserModel> _result = new ArrayList<UserModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(new UserModel(_cursor.getInt(_cursorIndexOfUid), _cursor.getString(_cursorIndexOfCName),
            _cursor.getString(_cursorIndexOfCCode), _cursor.getString(_cursorIndexOfUNumber),
            _cursor.getString(_cursorIndexOfOperator), _cursor.getString(_cursorIndexOfOption)));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
