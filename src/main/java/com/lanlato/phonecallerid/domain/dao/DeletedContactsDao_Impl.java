/*
 * Stores and reads rows of the DeletedContactsEnitity table through the one RoomDatabase handle
 * given to the constructor. The constructor prepares an insert adapter that maps an entity's nine
 * fields to statement parameters, and a shared delete statement keyed by phone number; both are
 * reused on every call. singleRecord writes a whole list in one transaction as a suspending call.
 * contactDelete and getAll_new block the calling thread and refuse to run inside a suspending
 * transaction. getAll_new maps each row back into an entity by column name.
 */
package com.lanlato.phonecallerid.domain.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lanlato.phonecallerid.model.DeletedContactsEnitity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings("unchecked")
public final class DeletedContactsDao_Impl implements DeletedContactsDao {
  /**
   * Database that supplies the connection, the transactions and the statement reuse for every
   * method here.
   */
  private final RoomDatabase __db;

  /**
   * Insert adapter built once in the constructor; its bind order and its createQuery column list
   * must stay in step.
   */
  private final EntityInsertionAdapter<DeletedContactsEnitity> __insertionAdapterOfDeletedContactsEnitity;

  /**
   * Delete statement lent out by acquire and taken back by release, so repeated deletes reuse a
   * compiled statement.
   */
  private final SharedSQLiteStatement __preparedStmtOfContactDelete;

  public DeletedContactsDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDeletedContactsEnitity = new EntityInsertionAdapter<DeletedContactsEnitity>(__db) {
      // Fills parameters 1 to 9 in the same order as the column list in createQuery. Id is bound
      // as a number with no null check, while each string field binds SQL NULL when it is null, so
      // a missing name or number is stored as NULL rather than as text.
      @Override
      protected void bind(
          @NonNull final SupportSQLiteStatement statement,
          @NonNull final DeletedContactsEnitity entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getPhone_contact_name() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getPhone_contact_name());
        }
        if (entity.getPhone_contact_id() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getPhone_contact_id());
        }
        if (entity.getPhone_contact_number() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getPhone_contact_number());
        }
        if (entity.getGender() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getGender());
        }
        if (entity.getImageUri() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getImageUri());
        }
        if (entity.getIs_favourite() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getIs_favourite());
        }
        if (entity.getPhone_contact_email() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getPhone_contact_email());
        }
        if (entity.getPhone_contact_status() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getPhone_contact_status());
        }
      }

      @Override
      @NonNull
      protected String createQuery() {
        // OR REPLACE makes a key conflict overwrite the old row, and nullif turns an Id of 0 into
        // NULL so SQLite picks the key: an entity with Id 0 gets a new key, while one with Id 7
        // replaces any existing row 7.
        return "INSERT OR REPLACE INTO `DeletedContactsEnitity` (`Id`,`phone_contact_name`,`phone_contact_id`,`phone_contact_number`,`gender`,`imageUri`,`is_favourite`,`phone_contact_email`,`phone_contact_status`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }
    };
    this.__preparedStmtOfContactDelete = new SharedSQLiteStatement(__db) {
      @NonNull
      @Override
      public String createQuery() {
        // The number is compared exactly as stored, so "+1555" and "1555" count as different;
        // every row with an equal number is removed, not just the first.
        final String _query = "Delete FROM DeletedContactsEnitity WHERE phone_contact_number=?";
        return _query;
      }
    };
  }

  /**
   * Inserts the given list as one suspending write: CoroutinesRoom.execute runs the callable with
   * its transaction flag set and resumes the continuation when it ends, and the Object returned
   * follows the suspend-function convention rather than carrying data.
   */
  @Override
  public Object singleRecord(final ArrayList<DeletedContactsEnitity> contactModel,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The explicit transaction makes the list all-or-nothing: if inserting any element throws,
        // setTransactionSuccessful is skipped and endTransaction rolls back the rows already
        // written. An empty list commits with no change.
        __db.beginTransaction();
        try {
          __insertionAdapterOfDeletedContactsEnitity.insert(contactModel);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Removes every row whose phone_contact_number equals number, blocking the calling thread until
   * the delete commits.
   */
  @Override
  public void contactDelete(final String number) {
    // Fails fast when called from inside a suspending transaction, where this blocking call must
    // not run.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfContactDelete.acquire();
    // A null number binds NULL, and phone_contact_number=NULL is never true in SQL, so nothing is
    // deleted.
    if (number == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, number);
    }
    // The outer finally hands the statement back for reuse even when the delete or the transaction
    // throws.
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfContactDelete.release(_stmt);
    }
  }

  /**
   * Reads the whole table in one blocking query into a new list; an empty table gives an empty
   * list, not null, and rows come in whatever order SQLite returns, since the query has no ORDER
   * BY.
   */
  @Override
  public List<DeletedContactsEnitity> getAll_new() {
    final String _sql = "Select * from DeletedContactsEnitity";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are found by name once, before the loop; a missing column throws here
      // instead of reading the wrong field for every row.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
      final int _cursorIndexOfPhoneContactName = CursorUtil.getColumnIndexOrThrow(_cursor, "phone_contact_name");
      final int _cursorIndexOfPhoneContactId = CursorUtil.getColumnIndexOrThrow(_cursor, "phone_contact_id");
      final int _cursorIndexOfPhoneContactNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phone_contact_number");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfImageUri = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUri");
      final int _cursorIndexOfIsFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "is_favourite");
      final int _cursorIndexOfPhoneContactEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "phone_contact_email");
      final int _cursorIndexOfPhoneContactStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "phone_contact_status");
      // Sized to the row count up front so the list does not grow while rows are added.
      final List<DeletedContactsEnitity> _result = new ArrayList<DeletedContactsEnitity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final DeletedContactsEnitity _item;
        // Each row builds an entity through the no-argument constructor and then sets one field
        // per column.
        _item = new DeletedContactsEnitity();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpPhone_contact_name;
        if (_cursor.isNull(_cursorIndexOfPhoneContactName)) {
          _tmpPhone_contact_name = null;
        } else {
          _tmpPhone_contact_name = _cursor.getString(_cursorIndexOfPhoneContactName);
        }
        _item.setPhone_contact_name(_tmpPhone_contact_name);
        final String _tmpPhone_contact_id;
        if (_cursor.isNull(_cursorIndexOfPhoneContactId)) {
          _tmpPhone_contact_id = null;
        } else {
          _tmpPhone_contact_id = _cursor.getString(_cursorIndexOfPhoneContactId);
        }
        _item.setPhone_contact_id(_tmpPhone_contact_id);
        final String _tmpPhone_contact_number;
        if (_cursor.isNull(_cursorIndexOfPhoneContactNumber)) {
          _tmpPhone_contact_number = null;
        } else {
          _tmpPhone_contact_number = _cursor.getString(_cursorIndexOfPhoneContactNumber);
        }
        _item.setPhone_contact_number(_tmpPhone_contact_number);
        final String _tmpGender;
        if (_cursor.isNull(_cursorIndexOfGender)) {
          _tmpGender = null;
        } else {
          _tmpGender = _cursor.getString(_cursorIndexOfGender);
        }
        _item.setGender(_tmpGender);
        final String _tmpImageUri;
        if (_cursor.isNull(_cursorIndexOfImageUri)) {
          _tmpImageUri = null;
        } else {
          _tmpImageUri = _cursor.getString(_cursorIndexOfImageUri);
        }
        _item.setImageUri(_tmpImageUri);
        final String _tmpIs_favourite;
        if (_cursor.isNull(_cursorIndexOfIsFavourite)) {
          _tmpIs_favourite = null;
        } else {
          _tmpIs_favourite = _cursor.getString(_cursorIndexOfIsFavourite);
        }
        _item.setIs_favourite(_tmpIs_favourite);
        final String _tmpPhone_contact_email;
        if (_cursor.isNull(_cursorIndexOfPhoneContactEmail)) {
          _tmpPhone_contact_email = null;
        } else {
          _tmpPhone_contact_email = _cursor.getString(_cursorIndexOfPhoneContactEmail);
        }
        _item.setPhone_contact_email(_tmpPhone_contact_email);
        final String _tmpPhone_contact_status;
        if (_cursor.isNull(_cursorIndexOfPhoneContactStatus)) {
          _tmpPhone_contact_status = null;
        } else {
          _tmpPhone_contact_status = _cursor.getString(_cursorIndexOfPhoneContactStatus);
        }
        _item.setPhone_contact_status(_tmpPhone_contact_status);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the query in finally frees both even when mapping a row
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Every column maps straight to an int or a String, so no type converters are needed and the
   * list is empty.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
