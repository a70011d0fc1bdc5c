/*
 * Reads phone rows from the device contacts provider and turns each into a PhoneContactsEntity
 * keyed by its cleaned number, then sorts, de-duplicates, publishes and stores the result.
 * loadContacts resets the three working collections on every call, so each call replaces the
 * previous state. It appends the final list to the application-wide contact list and inserts it
 * through the contact DAO before returning it.
 */
package com.lanlato.phonecallerid.repository

import android.content.Context
import android.net.Uri
import android.provider.ContactsContract
import android.util.Log
import com.lanlato.phonecallerid.application.ApplicationClass
import com.lanlato.phonecallerid.aws.common.CommonUtils
import com.lanlato.phonecallerid.model.PhoneContactsEntity
import java.util.Collections
import java.util.Comparator
import java.util.Locale
import java.util.function.Function

class PhoneCallerRepository {
    private var tempList1: MutableList<PhoneContactsEntity>? = null

    private var contactsNew: ArrayList<PhoneContactsEntity>? = null

    /**
     * Keyed by cleaned number, so a later row with the same digits replaces the earlier entity
     * while the key keeps its first position.
     */
    private var contactsMap: LinkedHashMap<String, PhoneContactsEntity>? = null
    suspend fun loadContacts(context: Context): MutableList<PhoneContactsEntity> {
        tempList1 = ArrayList()
        contactsNew = ArrayList()
        contactsMap = LinkedHashMap()
        val uri: Uri = ContactsContract.CommonDataKinds.Phone.CONTENT_URI
        val projection = arrayOf(
            ContactsContract.CommonDataKinds.Phone.NUMBER,
            ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
            ContactsContract.CommonDataKinds.Phone._ID,
            ContactsContract.CommonDataKinds.Phone._ID,
            ContactsContract.CommonDataKinds.Phone.PHOTO_URI
        )
        val selection = "has_phone_number"
        val cur = context.contentResolver.query(uri, projection, selection, null, null)
        if (cur != null) {
            if (cur.count > 0) {
                cur.moveToFirst()
                var i = 0
                // Each path advances the cursor itself; the skip path calls moveToNext before
                // continue so the loop cannot stall on a blank number.
                while (!cur.isAfterLast) {
                    val contactID: String = cur.getString(cur.getColumnIndex(ContactsContract.Contacts._ID))
                    val name = cur.getString(cur.getColumnIndex(ContactsContract.Data.DISPLAY_NAME))
                    val photoUri = cur.getString(cur.getColumnIndex(ContactsContract.Data.PHOTO_URI))
                    val phoneContactID = cur.getInt(cur.getColumnIndex(ContactsContract.Data._ID))
                    val ContactID = cur.getInt(cur.getColumnIndex(ContactsContract.Data._ID))
                    Log.d(
                        "con ",
                        "name $name  PhoneContactID $phoneContactID  ContactID $ContactID ContactImageUri $photoUri Email null"
                    )
                    // DATA1 is the same column as Phone.NUMBER in the projection.
                    val phone: String? = cur.getString(cur.getColumnIndex(ContactsContract.Data.DATA1))
                    if ((phone == null) || phone.equals("", ignoreCase = true)) {
                        cur.moveToNext()
                        continue
                    }
                    // Keeps only digits and plus signs, e.g. "+1 (555) 010-2" becomes "+15550102".
                    val trimmedNum = phone.replace("[^0-9+]".toRegex(), "")
                    if (trimmedNum == name) {
                    } else name == ""
                    // The row _id is passed as text, alongside fixed "None" and "0" values.
                    val contacts = PhoneContactsEntity(
                        name,
                        trimmedNum, "$ContactID", "None",
                        photoUri,
                        "None",
                        "0"
                    )

                tempList1!!.add(contacts)
                i++
                Log.e("ContactSyncService", "[ " + i + " ] trimmedNum: " + trimmedNum)
                contactsMap!![trimmedNum] = contacts
                cur.moveToNext()
                }
            }
            cur.close()
        }
        if (contactsMap != null) {
            val list: MutableList<PhoneContactsEntity> = ArrayList()
            list.addAll(contactsMap!!.values)
            if (list.size > 0) {
                // Sorted by lowercased display name under the default locale, so the order ignores
                // case.
                Collections.sort(list, Comparator.comparing(Function { m: PhoneContactsEntity ->
                    m.phone_contact_name.lowercase(
                        Locale.getDefault()
                    )
                }))
                // Drops entries that are equal under PhoneContactsEntity.equals; the contains scan
                // makes this quadratic in the list size.
                contactsNew = getUniqueData(list)
                // The shared list is updated only when both the application instance and its
                // mContactList exist; otherwise this step is skipped without notice.
                val applicationClass: ApplicationClass? = ApplicationClass.getInstance()
                if (applicationClass != null) {
                    val contactList: MutableList<PhoneContactsEntity>? =
                        applicationClass.mContactList
                    if (contactList != null) {
                        contactList.addAll(contactsNew!!)
                    }
                }
                CommonUtils.getDataBaseObject().getContactDao().insertRecord(contactsNew!!)

            }
        }
        // With no cursor or no rows, contactsNew is still the empty list created at the start, so
        // an empty list is returned rather than null.
        return contactsNew!!
    }

    /**
     * Keeps the first occurrence of each contact in input order, so the name sort applied before
     * this call is preserved.
     */
    private fun getUniqueData(contacts: List<PhoneContactsEntity>): ArrayList<PhoneContactsEntity> {
        val uniqueList: ArrayList<PhoneContactsEntity> = ArrayList()
        for (contact in contacts) {
            if (!uniqueList.contains(contact)) {
                uniqueList.add(contact)
            }
        }
        return uniqueList
    }
}
