/*
 * Keeps a table of DeletedContactEntity rows, each holding a contact id, a header name, a photo
 * URI, a phone-numbers string, a row type and an expanded flag. The constructor prepares a
 * replacing insert adapter and a delete-by-id statement that every call reuses. insertData,
 * deleteContact and getDeletedContacts block the calling thread and refuse to run inside a
 * suspending transaction. The expanded flag is stored as 0 or 1 and turned back into a boolean
 * when read.
 */
package com.lanlato.phonecallerid.domain.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lanlato.phonecallerid.model.DeletedContactEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class DeletedDao_Impl implements DeletedDao {
  /**
   * Database that supplies the connection and transactions for all three operations.
   */
  private final RoomDatabase __db;

  /**
   * Insert adapter built once; bind fills the parameters in the order of the column list in its
   * query.
   */
  private final EntityInsertionAdapter<DeletedContactEntity> __insertionAdapterOfDeletedContactEntity;

  /**
   * Delete statement compiled once and shared through acquire and release.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteContact;

  public DeletedDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDeletedContactEntity = new EntityInsertionAdapter<DeletedContactEntity>(__db) {
      // Binds id and rowType as numbers with no null check, each string field as NULL when it is
      // null, and the flag as an integer.
      @Override
      protected void bind(
          @NonNull final SupportSQLiteStatement statement,
          @NonNull final DeletedContactEntity entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getContactId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getContactId());
        }
        if (entity.getHeaderName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getHeaderName());
        }
        if (entity.getPhotoUri() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getPhotoUri());
        }
        if (entity.getPhoneNumbers() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getPhoneNumbers());
        }
        statement.bindLong(6, entity.getRowType());
        // SQLite has no boolean type, so true is stored as 1 and false as 0.
        final int _tmp = entity.isExpanded() ? 1 : 0;
        statement.bindLong(7, _tmp);
      }

      @Override
      @NonNull
      protected String createQuery() {
        // OR REPLACE makes a key conflict overwrite the existing row with the same id.
        // nullif(?, 0) lets an id of 0 get a new key assigned by SQLite.
        return "INSERT OR REPLACE INTO `DeletedContactEntity` (`id`,`contactId`,`headerName`,`photoUri`,`phoneNumbers`,`rowType`,`isExpanded`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }
    };
    this.__preparedStmtOfDeleteContact = new SharedSQLiteStatement(__db) {
      @NonNull
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM DeletedContactEntity  WHERE id= ?";
        return _query;
      }
    };
  }

  /**
   * Writes one entity in its own transaction; if the insert throws, the transaction ends without
   * success and nothing is written.
   */
  @Override
  public void insertData(final DeletedContactEntity deleteContact) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDeletedContactEntity.insert(deleteContact);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Removes rows whose id equals the given value; a null id binds NULL, which never matches, so
   * nothing is deleted.
   */
  @Override
  public void deleteContact(final String id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteContact.acquire();
    if (id == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, id);
    }
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Returns the shared statement for reuse even when the delete throws.
      __preparedStmtOfDeleteContact.release(_stmt);
    }
  }

  /**
   * Reads every row in one blocking query; an empty table gives an empty list, and with no ORDER
   * BY the row order is whatever SQLite returns.
   */
  @Override
  public List<DeletedContactEntity> getDeletedContacts() {
    final String _sql = "SELECT * FROM DeletedContactEntity";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfContactId = CursorUtil.getColumnIndexOrThrow(_cursor, "contactId");
      final int _cursorIndexOfHeaderName = CursorUtil.getColumnIndexOrThrow(_cursor, "headerName");
      final int _cursorIndexOfPhotoUri = CursorUtil.getColumnIndexOrThrow(_cursor, "photoUri");
      final int _cursorIndexOfPhoneNumbers = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumbers");
      final int _cursorIndexOfRowType = CursorUtil.getColumnIndexOrThrow(_cursor, "rowType");
      final int _cursorIndexOfIsExpanded = CursorUtil.getColumnIndexOrThrow(_cursor, "isExpanded");
      final List<DeletedContactEntity> _result = new ArrayList<DeletedContactEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final DeletedContactEntity _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpContactId;
        if (_cursor.isNull(_cursorIndexOfContactId)) {
          _tmpContactId = null;
        } else {
          _tmpContactId = _cursor.getString(_cursorIndexOfContactId);
        }
        final String _tmpHeaderName;
        if (_cursor.isNull(_cursorIndexOfHeaderName)) {
          _tmpHeaderName = null;
        } else {
          _tmpHeaderName = _cursor.getString(_cursorIndexOfHeaderName);
        }
        final String _tmpPhotoUri;
        if (_cursor.isNull(_cursorIndexOfPhotoUri)) {
          _tmpPhotoUri = null;
        } else {
          _tmpPhotoUri = _cursor.getString(_cursorIndexOfPhotoUri);
        }
        final String _tmpPhoneNumbers;
        if (_cursor.isNull(_cursorIndexOfPhoneNumbers)) {
          _tmpPhoneNumbers = null;
        } else {
          _tmpPhoneNumbers = _cursor.getString(_cursorIndexOfPhoneNumbers);
        }
        final int _tmpRowType;
        _tmpRowType = _cursor.getInt(_cursorIndexOfRowType);
        final boolean _tmpIsExpanded;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsExpanded);
        // Any nonzero value reads as true: 1 gives true and 0 gives false, so a row written with
        // isExpanded true comes back expanded.
        _tmpIsExpanded = _tmp != 0;
        // Arguments go to the all-fields constructor in column order, so reordering the entity's
        // constructor parameters would shift values into the wrong fields.
        _item = new DeletedContactEntity(_tmpId,_tmpContactId,_tmpHeaderName,_tmpPhotoUri,_tmpPhoneNumbers,_tmpRowType,_tmpIsExpanded);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the query in finally frees both even if building a row
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * All columns map to int, boolean or String, so no type converters are required.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
