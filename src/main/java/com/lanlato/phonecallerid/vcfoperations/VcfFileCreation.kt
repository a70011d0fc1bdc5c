/*
 * Backs up contacts from the app database into a vCard 3.0 file under the app's private files
 * directory, and restores contacts from that file into the device contacts provider. createVcfFile
 * writes the file and records it in vcfFile, and addContacts later parses that same file, so
 * addContacts depends on createVcfFile having run first in the same process. Parsing fills vcards
 * and totalContacts, and batchSize derives the batch limit from them. addSingleContact turns each
 * parsed card into three insert operations, which are applied in batches through the content
 * resolver. A toast on the main thread then reports the outcome.
 */
package com.lanlato.phonecallerid.vcfoperations

import android.content.ContentProviderOperation
import android.content.Context
import android.content.OperationApplicationException
import android.os.RemoteException
import android.provider.ContactsContract
import android.util.Log
import android.widget.Toast

import com.lanlato.phonecallerid.activity.DashboardActivity
import com.lanlato.phonecallerid.aws.common.CommonUtils
import com.lanlato.phonecallerid.model.PhoneContactsEntity

import ezvcard.Ezvcard
import ezvcard.VCard

import es.dmoral.toasty.Toasty

import java.io.File
import java.io.FileWriter
import java.io.IOException
import java.util.ArrayList

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object VcfFileCreation {
    /**
     * Set only by createVcfFile and read by addContacts, so it stays null until a backup has been
     * written in this process.
     */
    private var vcfFile: File? = null
    private var vcards: List<VCard>? = null
    var fw: FileWriter? = null
    /**
     * Compared against the number of queued operations, not contacts, and each contact queues
     * three.
     */
    private var BATCH_SIZE = 0
    private var totalContacts = 0

    @Throws(IOException::class)
    fun createVcfFile(context: Context) {
        val dir = File(context.filesDir, "backup_contacts")
        if (!dir.exists()) {
            dir.mkdir()
        }
        vcfFile = File(dir, "backup_contacts.vcf")
        vcfFile = File(dir, "backup_contacts.vcf")
        // A null list makes the !! on the loop range throw, and a null element throws at its first
        // write.
        val tempList: List<PhoneContactsEntity?>? = CommonUtils.getDataBaseObject().getContactDao().getAll_new()
        // FileWriter without append overwrites any earlier backup.
        fw = FileWriter(vcfFile)
        for (i in tempList?.indices!!) {
            fw!!.write("BEGIN:VCARD\r\n")
            fw!!.write("VERSION:3.0\r\n")
            // The whole stored name goes unsplit into both N and FN.
            fw!!.write("N:" + tempList.get(i)!!.phone_contact_name + "\r\n")
            fw!!.write("FN:" + tempList.get(i)!!.phone_contact_name + "\r\n")
            fw!!.write("TEL;TYPE=PHONE,VOICE:" + tempList.get(i)!!.phone_contact_number + "\r\n")
            fw!!.write("END:VCARD\r\n")
        }
        fw!!.close()
        CoroutineScope(Dispatchers.IO).launch(Dispatchers.Main) {
        }
    }




    suspend fun addContacts(context: DashboardActivity) {
        val ops = ArrayList<ContentProviderOperation>()
        var failed = false
        try {
            vcards = Ezvcard.parse(vcfFile).all()
            // totalContacts must be set before batchSize runs, because batchSize picks its tier
            // from it.
            totalContacts = vcards!!.size
            BATCH_SIZE = batchSize().toInt()
        } catch (e: IOException) {
            withContext(Dispatchers.Main) {
                Toasty.error(context, "Contacts could not be restored", Toast.LENGTH_SHORT, true).show()
            }
            return
        }
        for (i in vcards!!.indices) {
            addSingleContact(ops, i)
            // With BATCH_SIZE 200, the check first passes after the 67th contact, when 201
            // operations are queued.
            if (ops.size > BATCH_SIZE) {
                try {
                    context.contentResolver.applyBatch(ContactsContract.AUTHORITY, ops)
                    Log.e("ops size", ops.size.toString())
                    ops.clear()
                } catch (e: RemoteException) {
                    e.printStackTrace()
                    failed = true
                } catch (e: OperationApplicationException) {
                    e.printStackTrace()
                    failed = true
                }
            }
        }
        // Apply the last, not yet full batch
        if (ops.isNotEmpty()) {
            try {
                context.contentResolver.applyBatch(ContactsContract.AUTHORITY, ops)
                ops.clear()
            } catch (e: RemoteException) {
                e.printStackTrace()
                failed = true
            } catch (e: OperationApplicationException) {
                e.printStackTrace()
                failed = true
            }
        }
        // Toasts must be shown on the main thread, while this suspend function may run on another
        // dispatcher.
        withContext(Dispatchers.Main) {
            if (failed) {
                Toasty.error(context, "Some contacts could not be restored", Toast.LENGTH_SHORT, true).show()
            } else {
                Toasty.success(context, "Contacts Restored Successfully", Toast.LENGTH_SHORT, true).show()
            }
        }
    }

    private fun addSingleContact(
        ops: ArrayList<ContentProviderOperation>,
        i: Int
    ) {
        // Index of the raw contact insert within the current batch, which the data rows use as a
        // back reference to the new row's ID. For the second contact of a fresh batch, ops already
        // holds 3 entries, so the index is 3.
        var rawContactID = ops.size
        // A null account type and name create a local contact that is not tied to any sync
        // account.
        ops.add(
            ContentProviderOperation
                .newInsert(ContactsContract.RawContacts.CONTENT_URI)
                .withValue(ContactsContract.RawContacts.ACCOUNT_TYPE, null)
                .withValue(ContactsContract.RawContacts.ACCOUNT_NAME, null)
                .build()
        )
        ops.add(
            ContentProviderOperation
                .newInsert(ContactsContract.Data.CONTENT_URI)
                .withValueBackReference(
                    ContactsContract.Data.RAW_CONTACT_ID,
                    rawContactID
                )
                .withValue(
                    ContactsContract.Data.MIMETYPE,
                    ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE
                )
                .withValue(
                    ContactsContract.CommonDataKinds.StructuredName.DISPLAY_NAME,
                    vcards!![i].formattedName?.value
                )
                .build()
        )
        // Only the first telephone number is restored, and it is always stored as mobile whatever
        // type the card gave. A card without numbers gets a null number.
        ops.add(
            ContentProviderOperation
                .newInsert(ContactsContract.Data.CONTENT_URI)
                .withValueBackReference(
                    ContactsContract.Data.RAW_CONTACT_ID,
                    rawContactID
                )
                .withValue(
                    ContactsContract.Data.MIMETYPE,
                    ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE
                )
                .withValue(
                    ContactsContract.CommonDataKinds.Phone.NUMBER,
                    vcards!![i].telephoneNumbers.firstOrNull()?.text
                )
                .withValue(
                    ContactsContract.CommonDataKinds.Phone.TYPE,
                    ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE
                )
                .build()
        )
        Log.e("contact name", vcards!![i].formattedName?.value.toString())
        Log.e("contact number", vcards!![i].telephoneNumbers.firstOrNull()?.text.toString())
        Log.e("contact count", i.toString())
    }

    /**
     * Tiers by contact count: 4 gives 4, 1000 gives 200, 2000 gives 200, 3500 gives 175 and 4500
     * gives 180. Counts of 4000 or more all use the last tier.
     */
    private fun batchSize(): String {
        var totalSize = ""
        // When called from addContacts, totalContacts equals vcards.size, so the tier and the
        // divided count come from the same value. Integer division rounds down.
        if (totalContacts < 5) totalSize = ((vcards?.size ?: 1) / 1).toString() else if (totalContacts < 1500) totalSize =
            ((vcards?.size ?: 1) / 5).toString() else if (totalContacts < 3000) totalSize =
            ((vcards?.size ?: 1) / 10).toString() else if (totalContacts < 4000) totalSize =
            ((vcards?.size ?: 1) / 20).toString() else totalSize =
            ((vcards?.size ?: 1) / 25).toString()
        return totalSize
    }
}
