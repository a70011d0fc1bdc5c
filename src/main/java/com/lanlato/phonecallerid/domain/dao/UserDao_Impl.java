package com.lanlato.phonecallerid.domain.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lanlato.phonecallerid.model.UserTable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room DAO over the user_table_new table: the profile rows, replaced by userId on insert.
 */
@SuppressWarnings("unchecked")
public final class UserDao_Impl implements UserDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<UserTable> __insertionAdapterOfUserTable;

  public UserDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserTable = new EntityInsertionAdapter<UserTable>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `user_table_new` (`userId`,`username`,`phonenumber`,`email`,`imageUrl`,`contactstatus`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final UserTable value) {
        stmt.bindLong(1, value.getUserId());
        stmt.bindString(2, value.getUsername());
        stmt.bindString(3, value.getPhonenumber());
        stmt.bindString(4, value.getEmail());
        stmt.bindString(5, value.getImageUrl());
        stmt.bindString(6, value.getContactstatus());
      }
    };
  }

  @Override
  public void Insert(final ArrayList<UserTable> user) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUserTable.insert(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Only the first row is read; with no row there is no user, and the query returns null.
   */
  @Override
  public UserTable getUserInformation() {
    final String _sql = "select * from user_table_new";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
      final int _cursorIndexOfPhonenumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phonenumber");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
      final int _cursorIndexOfContactstatus = CursorUtil.getColumnIndexOrThrow(_cursor, "contactstatus");
      final UserTable _result;
      if (_cursor.moveToFirst()) {
        _result = new UserTable(_cursor.getInt(_cursorIndexOfUserId), _cursor.getString(_cursorIndexOfUsername),
            _cursor.getString(_cursorIndexOfPhonenumber), _cursor.getString(_cursorIndexOfEmail),
            _cursor.getString(_cursorIndexOfImageUrl), _cursor.getString(_cursorIndexOfContactstatus));
      } else {
        _result = null;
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
