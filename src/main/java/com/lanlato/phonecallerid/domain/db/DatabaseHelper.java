package com.lanlato.phonecallerid.domain.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.lanlato.phonecallerid.model.BlockContactModel;

import java.util.ArrayList;

/**
 * The block list: one row per blocked number (kept in the email column).
 */
public class DatabaseHelper extends SQLiteOpenHelper {
    private static final String DATABASE_NAME = "block_list.db";
    private static final String TABLE = "block_list";

    public DatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + TABLE + " (id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT, email TEXT, status INTEGER, image TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /** The new row's id, or -1 when the insert failed. */
    public long insertStudent(BlockContactModel model) {
        ContentValues values = new ContentValues();
        values.put("name", model.getName());
        values.put("email", model.getEmail());
        values.put("status", model.getStatus());
        values.put("image", model.getImage());
        return getWritableDatabase().insert(TABLE, null, values);
    }

    public ArrayList<BlockContactModel> getAllStudents() {
        ArrayList<BlockContactModel> list = new ArrayList<>();
        try (Cursor cursor = getReadableDatabase().query(TABLE, new String[]{"id", "name", "email", "status", "image"},
                null, null, null, null, "id")) {
            while (cursor.moveToNext()) {
                list.add(new BlockContactModel(cursor.getInt(0), cursor.getString(1), cursor.getString(2),
                        cursor.getInt(3), cursor.getString(4)));
            }
        }
        return list;
    }

    public void deleteTitle(String id) {
        getWritableDatabase().delete(TABLE, "id = ?", new String[]{String.valueOf(id)});
    }

    public boolean CheckIsDataAlreadyInDBorNot(String number) {
        try (Cursor cursor = getReadableDatabase().query(TABLE, new String[]{"id"}, "email = ?", new String[]{number},
                null, null, null)) {
            return cursor.getCount() > 0;
        }
    }
}
