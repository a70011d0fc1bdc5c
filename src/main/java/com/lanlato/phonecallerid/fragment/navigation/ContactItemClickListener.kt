/*
 * Handles the taps on one contact row of the contacts list: open, history, delete, copy, message,
 * block and unblock. Each handler first copies the tapped contact's id, name or number into fields
 * of the shared ContactFragment, then either starts EditContactActivity or opens a CommonDialog
 * with the fragment as its listener. The fields must be set before the dialog opens, since the
 * fragment's own code, not this class, acts on the answer. Every handler except message
 * dereferences the row with !!, so a null row throws.
 */
package com.lanlato.phonecallerid.fragment.navigation

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.widget.ImageView

import com.lanlato.phonecallerid.R
import com.lanlato.phonecallerid.activity.EditContactActivity
import com.lanlato.phonecallerid.adapter.ContactsListAdapter
import com.lanlato.phonecallerid.commonhelper.CommonDialog
import com.lanlato.phonecallerid.helper.RequestHelper
import com.lanlato.phonecallerid.model.ContactsDataPair
import com.lanlato.phonecallerid.model.DeletedContactEntity

class ContactItemClickListener(
    private val contactFragment: ContactFragment,
    private val context: Context
) : ContactsListAdapter.OnContactItemClickListener
{
    // Opens EditContactActivity for the tapped row, passing the number that getContactDetail
    // reports at index 0.
    override fun onClick(contactsDataPair: ContactsDataPair?, imageView: ImageView)
    {
        contactFragment.contactId = contactsDataPair!!.contactId
        val intent = Intent(context, EditContactActivity::class.java)
        // If getContactDetail returns an empty list, number is not reset and keeps the value from
        // an earlier tap. For example, a second tap on a contact with no number would pass the
        // first contact's number as contactNumber.
        if (contactFragment.getContactDetail(contactFragment.contactId).size > 0)
            contactFragment.number =
                contactFragment.getContactDetail(contactFragment.contactId)[0] as String
        intent.putExtra("fromcontacts", "1")
        intent.putExtra("contactId", contactsDataPair.contactId)
        intent.putExtra("headerName", contactsDataPair.headerName)
        intent.putExtra("photoUri", contactsDataPair.photoUri)
        intent.putExtra("contactNumber", contactFragment.number)
        intent.putExtra("rowType", contactsDataPair.rowType)
        contactFragment.startActivity(intent)
    }

    // Runs the same steps as onClick, so the history action also opens the edit screen.
    override fun onItemHistoryClicked(contactsDataPair: ContactsDataPair?, imageView: ImageView)
    {
        contactFragment.contactId = contactsDataPair!!.contactId
        val intent = Intent(context, EditContactActivity::class.java)
        if (contactFragment.getContactDetail(contactFragment.contactId).size > 0)
            contactFragment.number =
                contactFragment.getContactDetail(contactFragment.contactId)[0] as String
        intent.putExtra("fromcontacts", "1")
        intent.putExtra("contactId", contactsDataPair.contactId)
        intent.putExtra("headerName", contactsDataPair.headerName)
        intent.putExtra("photoUri", contactsDataPair.photoUri)
        intent.putExtra("contactNumber", contactFragment.number)
        intent.putExtra("rowType", contactsDataPair.rowType)
        contactFragment.startActivity(intent)

    }

    override fun onItemDeleteClicked(contactsDataPair: ContactsDataPair?, pos: Int)
    {
        // The same fragment listens to both the delete and block dialogs; this is set to "delete"
        // here and to "block" in onItemBlockedClicked.
        contactFragment.onbackpress = "delete"
        contactFragment.contactId = contactsDataPair!!.contactId
        if (contactFragment.getContactDetail(contactFragment.contactId).size > 0)
            contactFragment.number =
                contactFragment.getContactDetail(contactFragment.contactId)[0] as String
        // The list position is kept on the fragment with the entity below, so both are ready when
        // the dialog's answer comes back.
        contactFragment.position = pos
        // The last argument is false here, while the bulk path in deleteSelectedContacts passes
        // the row's isExpanded value.
        contactFragment.dataForDeletedContact = DeletedContactEntity(
            0,
            contactsDataPair.contactId,
            contactsDataPair.headerName,
            contactsDataPair.photoUri,
            contactFragment.number,
            contactsDataPair.rowType,
            false
        )
        // Only opens a Yes/No confirmation; nothing is deleted in this method.
        CommonDialog(
            contactFragment.requireActivity() as Context, contactFragment as CommonDialog.OnDialogListener,
        ).openDialog(
            contactFragment.resources.getString(R.string.delete_contact_app_header),
            contactFragment.resources.getString(R.string.delete_call_app_title),
            contactFragment.resources.getString(R.string.common_yes),
            contactFragment.resources.getString(R.string.common_no)
        )
    }

    override fun onItemCopyClicked(contactsDataPair: ContactsDataPair?)
    {
        val clipboard =
            context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // Copies only the first phone number, so the row must have at least one, or an
        // IndexOutOfBoundsException is thrown.
        val clip = ClipData.newPlainText("label", contactsDataPair!!.phoneNumbers[0].phoneNumber)
        clipboard.setPrimaryClip(clip)
        RequestHelper.showMessage(
            contactFragment.requireContext().resources.getString(R.string.copy_successfuly),
            contactFragment.requireActivity()
        )
    }

    override fun onItemMessageClicked(contactsDataPair: ContactsDataPair?)
    {

    }

    override fun onItemBlockedClicked(contactsDataPair: ContactsDataPair?)
    {
        contactFragment.onbackpress = "block"
        contactFragment.contactId = contactsDataPair!!.contactId
        // Block fills contactName and contactNumber, not number as the delete and open handlers
        // do.
        contactFragment.contactName = contactsDataPair.headerName
        if (contactFragment.getContactDetail(contactFragment.contactId).size > 0)
            contactFragment.contactNumber =
                contactFragment.getContactDetail(contactFragment.contactId)[0] as String
        CommonDialog(
            contactFragment.requireActivity() as Context, contactFragment as CommonDialog.OnDialogListener
        ).openDialog(contactFragment.resources.getString(R.string.popup_message), contactFragment.resources.getString(R.string.block_call_app_title), contactFragment.resources.getString(R.string.common_yes), contactFragment.resources.getString(R.string.common_no), R.drawable.ic_block_img)
    }

    override fun onItemUnBlockedClicked(contactsDataPair: ContactsDataPair?)
    {
        // Any exception from the lookup or from unBlockDialog is caught and printed, so a failure
        // shows no dialog and no error to the user.
        try
        {
            // After the loop, mNumber holds the contact's last phone number. If the list is empty,
            // mNumber is left unchanged.
            for (i in contactsDataPair!!.phoneNumbers.indices)
            {
                contactFragment.mNumber = contactsDataPair.phoneNumbers[i].phoneNumber
            }
            contactFragment.mListBlockNumbers = contactFragment.sqLiteHelper.allStudents
            // Find the block-list entry whose stored number matches the contact's number
            var id: String? = null
            // Any of the contact's numbers matches (a row blocks its first one). If several block
            // entries match, the last match gives the id. If none match, id stays null and null is
            // passed to unBlockDialog.
            for (i in contactFragment.mListBlockNumbers.indices)
                if (contactsDataPair.phoneNumbers.any { it.phoneNumber == contactFragment.mListBlockNumbers[i].email })
                    id = contactFragment.mListBlockNumbers[i].id.toString()

            contactFragment.unBlockDialog(id)
        }
        catch (e: Exception)
        {
            e.printStackTrace()
        }
    }
}
