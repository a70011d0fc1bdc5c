/*
 * Stores, changes and reads contact rows in the PhoneContactsEntity table through the Room
 * database passed to the constructor. The constructor builds one insertion adapter and four
 * reusable write statements, and every write method follows the same cycle: acquire a statement,
 * bind its arguments, run it inside a database transaction, then release it. Methods that take a
 * Continuation run their work through CoroutinesRoom.execute so callers can suspend. The remaining
 * methods block and map cursor rows into PhoneContactsEntity objects. Deletes, updates and single
 * lookups all find rows by matching phone_contact_number, and each one affects every row holding
 * that number.
 */
package com.lanlato.phonecallerid.domain.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lanlato.phonecallerid.model.PhoneContactsEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class ContactDao_Impl implements ContactDao {
    /**
     * Database that every statement, query and transaction in the class runs against; it is set
     * once here and never replaced.
     */
    private final RoomDatabase __db;

    /**
     * Writes whole entities with the nine-column insert below; singleRecord and insertRecord both
     * use it.
     */
    private final EntityInsertionAdapter<PhoneContactsEntity> __insertionAdapterOfPhoneContactsEntity;

    /**
     * Each SharedSQLiteStatement field holds one fixed write query that is compiled once and
     * reused; a caller must release it after use so the next acquire can reuse the same compiled
     * statement.
     */
    private final SharedSQLiteStatement __preparedStmtOfContactDelete;

    private final SharedSQLiteStatement __preparedStmtOfContactUpdate;

    private final SharedSQLiteStatement __preparedStmtOfContactUpdatewithimage;

    private final SharedSQLiteStatement __preparedStmtOfDeleteall;

    public ContactDao_Impl(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfPhoneContactsEntity = new EntityInsertionAdapter<PhoneContactsEntity>(__db) {
            @Override
            protected String createQuery() {
                // nullif turns a bound Id of 0 into NULL, so an entity that has not been saved yet
                // is written with a NULL Id instead of 0. OR REPLACE means a row that clashes with
                // an existing one on a unique or key constraint replaces that row instead of
                // failing.
                return "INSERT OR REPLACE INTO `PhoneContactsEntity` (`Id`,`phone_contact_name`,`phone_contact_id`,`phone_contact_number`,`gender`,`imageUri`,`is_favourite`,`phone_contact_email`,`phone_contact_status`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(final SupportSQLiteStatement stmt, final PhoneContactsEntity value) {
                // Bind positions 1 to 9 must follow the column order in createQuery. Each nullable
                // string goes through bindNull instead of passing null to bindString.
                stmt.bindLong(1, value.getId());
                if (value.getPhone_contact_name() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getPhone_contact_name());
                }
                if (value.getPhone_contact_id() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getPhone_contact_id());
                }
                if (value.getPhone_contact_number() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getPhone_contact_number());
                }
                if (value.getGender() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getGender());
                }
                if (value.getImageUri() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getImageUri());
                }
                if (value.getIs_favourite() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getIs_favourite());
                }
                if (value.getPhone_contact_email() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getPhone_contact_email());
                }
                if (value.getPhone_contact_status() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getPhone_contact_status());
                }
            }
        };
        this.__preparedStmtOfContactDelete = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Removes every row whose number equals the bound value, not only the first one.
                final String _query = "Delete FROM PhoneContactsEntity WHERE phone_contact_number=?";
                return _query;
            }
        };
        this.__preparedStmtOfContactUpdate = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // The placeholders run new number, new name, old number, which is not the order of
                // contactUpdate's parameters; the binding code must keep this mapping.
                final String _query = "Update PhoneContactsEntity SET phone_contact_number=?,phone_contact_name=? where phone_contact_number=?";
                return _query;
            }
        };
        this.__preparedStmtOfContactUpdatewithimage = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Same as the plain update, but the new image URI comes first, so there are four
                // placeholders: image, new number, new name, old number.
                final String _query = "Update PhoneContactsEntity SET imageUri=?,phone_contact_number=?,phone_contact_name=? where phone_contact_number=?";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteall = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // There is no WHERE clause, so running this empties the whole table.
                final String _query = "Delete from PhoneContactsEntity";
                return _query;
            }
        };
    }

    @Override
    public Object singleRecord(final PhoneContactsEntity contactModel,
            final Continuation<? super Unit> continuation) {
        // The true flag asks Room to run the block in transaction mode off the caller's thread.
        // The explicit begin and end still wrap the insert, so it is committed only when
        // setTransactionSuccessful is reached.
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    __insertionAdapterOfPhoneContactsEntity.insert(contactModel);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object insertRecord(final ArrayList<PhoneContactsEntity> contactModel,
            final Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    // The whole list is inserted inside one transaction. If any row throws,
                    // setTransactionSuccessful is skipped and endTransaction rolls back every row
                    // of the batch. An empty list commits nothing.
                    __insertionAdapterOfPhoneContactsEntity.insert(contactModel);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public void contactDelete(final String number) {
        // Room's guard against running this blocking write while a suspending transaction is
        // active on the thread.
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfContactDelete.acquire();
        // A null number is bound as SQL NULL. Because `= NULL` is never true in SQL, the delete
        // then matches no row.
        if (number == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, number);
        }
        try {
            // The delete runs in its own transaction and is committed only when
            // executeUpdateDelete returns without throwing.
            __db.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                __db.setTransactionSuccessful();
            } finally {
                __db.endTransaction();
            }
        } finally {
            // Release happens in the outer finally, so the shared statement is handed back even
            // when the delete or the transaction throws.
            __preparedStmtOfContactDelete.release(_stmt);
        }
    }

    @Override
    public void contactUpdate(final String oldNumber, final String number,
            final String ContactName) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfContactUpdate.acquire();
        // Arguments are rebound to match the SQL order. For example, contactUpdate("111", "222",
        // "Ann") binds 222, then Ann, then 111, which renames every row numbered 111 to Ann with
        // number 222.
        if (number == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, number);
        }
        if (ContactName == null) {
            _stmt.bindNull(2);
        } else {
            _stmt.bindString(2, ContactName);
        }
        if (oldNumber == null) {
            _stmt.bindNull(3);
        } else {
            _stmt.bindString(3, oldNumber);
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
            __preparedStmtOfContactUpdate.release(_stmt);
        }
    }

    @Override
    public void contactUpdatewithimage(final String imageuri, final String oldNumber,
            final String number, final String ContactName) {
        // Same guard as contactUpdate; this is a blocking write.
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfContactUpdatewithimage.acquire();
        // The image URI takes position 1, ahead of the number and name. oldNumber goes last, where
        // it feeds the WHERE clause.
        if (imageuri == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, imageuri);
        }
        if (number == null) {
            _stmt.bindNull(2);
        } else {
            _stmt.bindString(2, number);
        }
        if (ContactName == null) {
            _stmt.bindNull(3);
        } else {
            _stmt.bindString(3, ContactName);
        }
        if (oldNumber == null) {
            _stmt.bindNull(4);
        } else {
            _stmt.bindString(4, oldNumber);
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
            // The statement is returned to the shared holder whether or not the update succeeded.
            __preparedStmtOfContactUpdatewithimage.release(_stmt);
        }
    }

    @Override
    public Object deleteall(final Continuation<? super Unit> continuation) {
        // Suspending version of a full-table delete. Acquire and release sit inside the callable,
        // so the statement is held only while the block runs.
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteall.acquire();
                try {
                    __db.beginTransaction();
                    try {
                        _stmt.executeUpdateDelete();
                        __db.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        __db.endTransaction();
                    }
                } finally {
                    __preparedStmtOfDeleteall.release(_stmt);
                }
            }
        }, continuation);
    }

    @Override
    public String contactId(final String number) {
        // The subquery returns the phone_contact_email column of a row with this number. coalesce
        // swaps a missing row or a NULL email for an empty string, so "555" with no match yields
        // "". If several rows match, the scalar subquery uses only the first row SQLite returns.
        final String _sql = "SELECT coalesce((SELECT phone_contact_email FROM PhoneContactsEntity where phone_contact_number=?), '')";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (number == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, number);
        }
        __db.assertNotSuspendingTransaction();
        // A plain blocking query; the false argument means the cursor is not built as a
        // CursorWindow-limited copy.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final String _result;
            // The outer SELECT has no FROM clause, so it produces exactly one row, and moveToFirst
            // succeeds whenever the query runs.
            if (_cursor.moveToFirst()) {
                if (_cursor.isNull(0)) {
                    _result = null;
                } else {
                    _result = _cursor.getString(0);
                }
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public PhoneContactsEntity getContactName(final String phoneNumber) {
        // Only four columns are selected, so the returned entity fills Id, status, name and
        // number. Every other field keeps whatever the no-argument constructor gives it.
        final String _sql = "SELECT Id,phone_contact_status,phone_contact_name,phone_contact_number FROM PhoneContactsEntity where phone_contact_number=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (phoneNumber == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, phoneNumber);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final PhoneContactsEntity _result;
            // Only the first matching row is read. A null or unknown number gives a null result
            // instead of an exception.
            if (_cursor.moveToFirst()) {
                _result = new PhoneContactsEntity();
                // The indices 0 to 3 are positional and must follow the column order of the SELECT
                // above.
                _result.setId(_cursor.getInt(0));
                if (_cursor.isNull(1)) {
                    _result.setPhone_contact_status(null);
                } else {
                    _result.setPhone_contact_status(_cursor.getString(1));
                }
                if (_cursor.isNull(2)) {
                    _result.setPhone_contact_name(null);
                } else {
                    _result.setPhone_contact_name(_cursor.getString(2));
                }
                if (_cursor.isNull(3)) {
                    _result.setPhone_contact_number(null);
                } else {
                    _result.setPhone_contact_number(_cursor.getString(3));
                }
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<PhoneContactsEntity> getAll_new() {
        // Rows are sorted first by the CASE key, then by the name multiplied by 1, then by the
        // name text. In SQLite, multiplying text by 1 reads its leading digits as a number, so "12
        // Ann" becomes 12 and "Bob" becomes 0. Numbered names therefore sort by value, and names
        // with the same value fall back to text order.
        final String _sql = "select *from PhoneContactsEntity order by case \n                                           when phone_contact_name LIKE '^[a-zA-Z]' then 1\n                                             when phone_contact_name LIKE '^[0-9]' then 2\n                                             end\n                                             , phone_contact_name * 1\n                                               , phone_contact_name";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // The column indices are looked up by name once, before the loop.
            // getColumnIndexOrThrow throws if the table lacks any of these columns.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
            final int _cursorIndexOfPhoneContactName = CursorUtil.getColumnIndexOrThrow(_cursor, "phone_contact_name");
            final int _cursorIndexOfPhoneContactId = CursorUtil.getColumnIndexOrThrow(_cursor, "phone_contact_id");
            final int _cursorIndexOfPhoneContactNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phone_contact_number");
            final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
            final int _cursorIndexOfImageUri = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUri");
            final int _cursorIndexOfIsFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "is_favourite");
            final int _cursorIndexOfPhoneContactEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "phone_contact_email");
            final int _cursorIndexOfPhoneContactStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "phone_contact_status");
            // The list is sized from the cursor's row count. An empty table returns an empty list,
            // never null.
            final List<PhoneContactsEntity> _result = new ArrayList<PhoneContactsEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final PhoneContactsEntity _item;
                _item = new PhoneContactsEntity();
                _item.setId(_cursor.getInt(_cursorIndexOfId));
                // Each nullable column is checked with isNull first, so a SQL NULL becomes a Java
                // null instead of going through getString.
                if (_cursor.isNull(_cursorIndexOfPhoneContactName)) {
                    _item.setPhone_contact_name(null);
                } else {
                    _item.setPhone_contact_name(_cursor.getString(_cursorIndexOfPhoneContactName));
                }
                if (_cursor.isNull(_cursorIndexOfPhoneContactId)) {
                    _item.setPhone_contact_id(null);
                } else {
                    _item.setPhone_contact_id(_cursor.getString(_cursorIndexOfPhoneContactId));
                }
                if (_cursor.isNull(_cursorIndexOfPhoneContactNumber)) {
                    _item.setPhone_contact_number(null);
                } else {
                    _item.setPhone_contact_number(_cursor.getString(_cursorIndexOfPhoneContactNumber));
                }
                if (_cursor.isNull(_cursorIndexOfGender)) {
                    _item.setGender(null);
                } else {
                    _item.setGender(_cursor.getString(_cursorIndexOfGender));
                }
                if (_cursor.isNull(_cursorIndexOfImageUri)) {
                    _item.setImageUri(null);
                } else {
                    _item.setImageUri(_cursor.getString(_cursorIndexOfImageUri));
                }
                if (_cursor.isNull(_cursorIndexOfIsFavourite)) {
                    _item.setIs_favourite(null);
                } else {
                    _item.setIs_favourite(_cursor.getString(_cursorIndexOfIsFavourite));
                }
                if (_cursor.isNull(_cursorIndexOfPhoneContactEmail)) {
                    _item.setPhone_contact_email(null);
                } else {
                    _item.setPhone_contact_email(_cursor.getString(_cursorIndexOfPhoneContactEmail));
                }
                if (_cursor.isNull(_cursorIndexOfPhoneContactStatus)) {
                    _item.setPhone_contact_status(null);
                } else {
                    _item.setPhone_contact_status(_cursor.getString(_cursorIndexOfPhoneContactStatus));
                }
                // Items are appended in cursor order, so the list keeps the ORDER BY sequence from
                // the query.
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public Object allNew(
            final Continuation<? super List<? extends PhoneContactsEntity>> continuation) {
        // Same query and ordering as getAll_new, but returned through a suspending call.
        final String _sql = "select *from PhoneContactsEntity order by case \n                                           when phone_contact_name LIKE '^[a-zA-Z]' then 1\n                                             when phone_contact_name LIKE '^[0-9]' then 2\n                                             end\n                                             , phone_contact_name * 1\n                                               , phone_contact_name";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The signal is handed to Room so that cancelling the calling coroutine can also cancel
        // the running query.
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        // The false flag means the read runs without a transaction. The statement was acquired
        // outside the callable and is released in its finally.
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<? extends PhoneContactsEntity>>() {
            @Override
            public List<? extends PhoneContactsEntity> call() throws Exception {
                // The cursor is opened on the thread Room picks for the callable, not the caller's
                // thread.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
                    final int _cursorIndexOfPhoneContactName = CursorUtil.getColumnIndexOrThrow(_cursor, "phone_contact_name");
                    final int _cursorIndexOfPhoneContactId = CursorUtil.getColumnIndexOrThrow(_cursor, "phone_contact_id");
                    final int _cursorIndexOfPhoneContactNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phone_contact_number");
                    final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
                    final int _cursorIndexOfImageUri = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUri");
                    final int _cursorIndexOfIsFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "is_favourite");
                    final int _cursorIndexOfPhoneContactEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "phone_contact_email");
                    final int _cursorIndexOfPhoneContactStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "phone_contact_status");
                    final List<PhoneContactsEntity> _result = new ArrayList<PhoneContactsEntity>(_cursor.getCount());
                    // Rows are mapped one by one exactly as in getAll_new, and an empty table
                    // gives an empty list.
                    while (_cursor.moveToNext()) {
                        final PhoneContactsEntity _item;
                        _item = new PhoneContactsEntity();
                        _item.setId(_cursor.getInt(_cursorIndexOfId));
                        if (_cursor.isNull(_cursorIndexOfPhoneContactName)) {
                            _item.setPhone_contact_name(null);
                        } else {
                            _item.setPhone_contact_name(_cursor.getString(_cursorIndexOfPhoneContactName));
                        }
                        if (_cursor.isNull(_cursorIndexOfPhoneContactId)) {
                            _item.setPhone_contact_id(null);
                        } else {
                            _item.setPhone_contact_id(_cursor.getString(_cursorIndexOfPhoneContactId));
                        }
                        if (_cursor.isNull(_cursorIndexOfPhoneContactNumber)) {
                            _item.setPhone_contact_number(null);
                        } else {
                            _item.setPhone_contact_number(_cursor.getString(_cursorIndexOfPhoneContactNumber));
                        }
                        if (_cursor.isNull(_cursorIndexOfGender)) {
                            _item.setGender(null);
                        } else {
                            _item.setGender(_cursor.getString(_cursorIndexOfGender));
                        }
                        if (_cursor.isNull(_cursorIndexOfImageUri)) {
                            _item.setImageUri(null);
                        } else {
                            _item.setImageUri(_cursor.getString(_cursorIndexOfImageUri));
                        }
                        if (_cursor.isNull(_cursorIndexOfIsFavourite)) {
                            _item.setIs_favourite(null);
                        } else {
                            _item.setIs_favourite(_cursor.getString(_cursorIndexOfIsFavourite));
                        }
                        if (_cursor.isNull(_cursorIndexOfPhoneContactEmail)) {
                            _item.setPhone_contact_email(null);
                        } else {
                            _item.setPhone_contact_email(_cursor.getString(_cursorIndexOfPhoneContactEmail));
                        }
                        if (_cursor.isNull(_cursorIndexOfPhoneContactStatus)) {
                            _item.setPhone_contact_status(null);
                        } else {
                            _item.setPhone_contact_status(_cursor.getString(_cursorIndexOfPhoneContactStatus));
                        }
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    // The statement is released here, after the cursor closes, because the
                    // callable is the last code that uses it.
                    _statement.release();
                }
            }
        }, continuation);
    }

    @Override
    public Integer totalcontacts() {
        // count(*) always returns one row, and its value is 0 for an empty table.
        final String _sql = "SELECT count(*) FROM PhoneContactsEntity";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final Integer _result;
            // Because count(*) always yields a row, the null branches only cover the general
            // cursor shape. An empty table gives 0, not null.
            if (_cursor.moveToFirst()) {
                if (_cursor.isNull(0)) {
                    _result = null;
                } else {
                    _result = _cursor.getInt(0);
                }
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns an empty list because the mapping above uses only strings and an int Id, which need
     * no type converters.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
