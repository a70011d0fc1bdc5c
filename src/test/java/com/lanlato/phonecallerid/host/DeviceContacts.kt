package com.lanlato.phonecallerid.host

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.provider.ContactsContract
import android.provider.ContactsContract.CommonDataKinds.Phone
import android.provider.ContactsContract.CommonDataKinds.StructuredName
import org.robolectric.Robolectric

/**
 * The host's part: the device's contacts provider, which Robolectric does not have. One contact per raw contact,
 * kept in SQLite; the tables and views carry ContactsContract's column names, so the app's own queries, inserts
 * (ContentProviderOperation batches), updates and deletes run against it as on a phone.
 */
class DeviceContacts : ContentProvider() {
    private lateinit var db: SQLiteDatabase

    override fun onCreate(): Boolean {
        db = SQLiteDatabase.create(null)
        db.execSQL("CREATE TABLE raw_contacts (_id INTEGER PRIMARY KEY AUTOINCREMENT, contact_id INTEGER, account_type TEXT, account_name TEXT, starred INTEGER DEFAULT 0)")
        db.execSQL("CREATE TRIGGER one_contact AFTER INSERT ON raw_contacts BEGIN UPDATE raw_contacts SET contact_id = NEW._id WHERE _id = NEW._id; END")
        db.execSQL("CREATE TABLE data (_id INTEGER PRIMARY KEY AUTOINCREMENT, raw_contact_id INTEGER, mimetype TEXT, is_primary INTEGER DEFAULT 0, is_super_primary INTEGER DEFAULT 0, " +
            (1..15).joinToString(", ") { "data$it" } + ")")
        // the display name: given and family name when set, else the name as given
        val name = "(SELECT coalesce(nullif(trim(coalesce(data2, '') || ' ' || coalesce(data3, '')), ''), data1) FROM data n " +
            "WHERE n.raw_contact_id = r._id AND n.mimetype = '${StructuredName.CONTENT_ITEM_TYPE}')"
        val photo = "(SELECT CASE WHEN COUNT(*) > 0 THEN 'content://com.android.contacts/contacts/' || r._id || '/photo' END FROM data p " +
            "WHERE p.raw_contact_id = r._id AND p.mimetype = 'vnd.android.cursor.item/photo')"
        val hasPhone = "(SELECT COUNT(*) > 0 FROM data h WHERE h.raw_contact_id = r._id AND h.mimetype = '${Phone.CONTENT_ITEM_TYPE}')"
        db.execSQL("CREATE VIEW contacts AS SELECT r._id AS _id, $name AS display_name, $name AS display_name_alt, $hasPhone AS has_phone_number, " +
            "$photo AS photo_uri, $photo AS photo_thumb_uri, r._id AS lookup, r.starred AS starred, 0 AS times_contacted FROM raw_contacts r")
        db.execSQL("CREATE VIEW view_data AS SELECT d.*, d.raw_contact_id AS contact_id, c.display_name AS display_name, c.photo_uri AS photo_uri, " +
            "c.photo_thumb_uri AS photo_thumb_uri, c.has_phone_number AS has_phone_number, c.lookup AS lookup, c.starred AS starred " +
            "FROM data d JOIN contacts c ON c._id = d.raw_contact_id")
        db.execSQL("CREATE VIEW phone_lookup AS SELECT contact_id AS _id, contact_id, display_name, data1 AS number, data2 AS type, data3 AS label, " +
            "photo_uri, photo_thumb_uri, lookup, data4 AS normalized_number, has_phone_number FROM view_data WHERE mimetype = '${Phone.CONTENT_ITEM_TYPE}'")
        return true
    }

    /** The table or view a URI reads, and the row it names if any. */
    private fun target(uri: Uri): Pair<String, String?> {
        val s = uri.pathSegments
        return when {
            s[0] == "data" && s.getOrNull(1) == "phones" -> "view_data/" + Phone.CONTENT_ITEM_TYPE to s.getOrNull(2)
            s[0] == "data" && s.getOrNull(1) == "emails" -> "view_data/" + ContactsContract.CommonDataKinds.Email.CONTENT_ITEM_TYPE to s.getOrNull(2)
            s[0] == "data" -> "view_data" to s.getOrNull(1)
            s[0] == "raw_contacts" -> "raw_contacts" to s.getOrNull(1)
            s[0] == "phone_lookup" -> "phone_lookup" to null
            s[0] == "contacts" && s.getOrNull(2) == "photo" -> "view_data/" + ContactsContract.CommonDataKinds.Photo.CONTENT_ITEM_TYPE to null
            s[0] == "contacts" && s.getOrNull(1) == "lookup" -> "contacts" to s[2]
            s[0] == "contacts" -> "contacts" to s.getOrNull(1)
            else -> throw IllegalArgumentException("no such table: $uri")
        }
    }

    private fun where(view: String, id: String?, selection: String?, args: Array<out String>?, uri: Uri): Pair<String?, Array<String>?> {
        val parts = mutableListOf<String>()
        val all = mutableListOf<String>()
        if (view.startsWith("view_data/")) { parts += "mimetype = ?"; all += view.substringAfter('/') }
        if (id != null) { parts += "_id = ?"; all += id }
        if (uri.pathSegments.getOrNull(2) == "photo") { parts += "contact_id = ?"; all += uri.pathSegments[1] }
        if (view == "phone_lookup") {
            parts += "replace(replace(replace(number, ' ', ''), '-', ''), '+', '') LIKE '%' || ?"
            all += uri.lastPathSegment!!.filter { it.isDigit() }.takeLast(9)
        }
        if (!selection.isNullOrBlank()) { parts += "($selection)"; all += args.orEmpty() }
        return (if (parts.isEmpty()) null else parts.joinToString(" AND ")) to all.toTypedArray()
    }

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sortOrder: String?): Cursor {
        val (view, id) = target(uri)
        val (w, a) = where(view, id, selection, args, uri)
        return db.query(view.substringBefore('/'), projection, w, a, null, null, sortOrder)
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri {
        val (view, _) = target(uri)
        val table = if (view.startsWith("view_data")) "data" else view
        val row = ContentValues(values).apply {
            if (view.startsWith("view_data/")) put("mimetype", view.substringAfter('/'))
            remove("contact_id")
        }
        return ContentUris.withAppendedId(uri, db.insertOrThrow(table, "_id", row))
    }

    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?): Int {
        val (view, id) = target(uri)
        val (w, a) = where(view, id, selection, args, uri)
        val ids = db.query(view.substringBefore('/'), arrayOf("_id"), w, a, null, null, null).use { c -> List(c.count) { c.moveToNext(); c.getLong(0) } }
        val table = if (view.startsWith("view_data")) "data" else view
        return ids.sumOf { db.update(table, values, "_id = ?", arrayOf(it.toString())) }
    }

    override fun delete(uri: Uri, selection: String?, args: Array<out String>?): Int {
        val (view, id) = target(uri)
        val (w, a) = where(view, id, selection, args, uri)
        if (view.startsWith("view_data")) {
            return db.query(view.substringBefore('/'), arrayOf("_id"), w, a, null, null, null).use { c ->
                List(c.count) { c.moveToNext(); c.getLong(0) } }.sumOf { db.delete("data", "_id = ?", arrayOf(it.toString())) }
        }
        // a contact or raw contact goes with its data
        val ids = db.query(view, arrayOf("_id"), w, a, null, null, null).use { c -> List(c.count) { c.moveToNext(); c.getLong(0) } }
        ids.forEach { db.delete("data", "raw_contact_id = ?", arrayOf(it.toString())) }
        return ids.sumOf { db.delete("raw_contacts", "_id = ?", arrayOf(it.toString())) }
    }

    override fun getType(uri: Uri): String? = null

    companion object {
        /** Installs the provider under ContactsContract.AUTHORITY. */
        fun install(): DeviceContacts = Robolectric.setupContentProvider(DeviceContacts::class.java, ContactsContract.AUTHORITY)

        /** A contact as the phone's own contacts app would save it; returns its id. */
        fun DeviceContacts.add(name: String, vararg numbers: String): Long {
            val raw = db.insert("raw_contacts", "_id", ContentValues())
            db.insert("data", null, ContentValues().apply {
                put("raw_contact_id", raw); put("mimetype", StructuredName.CONTENT_ITEM_TYPE); put("data1", name)
            })
            numbers.forEach { number ->
                db.insert("data", null, ContentValues().apply {
                    put("raw_contact_id", raw); put("mimetype", Phone.CONTENT_ITEM_TYPE); put("data1", number); put("data2", Phone.TYPE_MOBILE)
                })
            }
            return raw
        }
    }
}
