/*
 * Deletes the contacts selected in multi-select mode, then resets the fragment's UI. Each
 * non-empty id in PickerManager.selectedContact is first read into a DeletedContactEntity, then
 * removed from the device contacts, and the entity is inserted into the deleted-contacts table.
 * After the loop the list is reloaded and a coroutine on the main dispatcher clears the selection,
 * restores the normal toolbars, shows a success toast and dismisses the progress dialog.
 */
package com.lanlato.phonecallerid.fragment.navigation

import android.util.Log
import android.view.View
import android.widget.Toast

import androidx.lifecycle.lifecycleScope

import com.lanlato.phonecallerid.activity.DashboardActivity
import com.lanlato.phonecallerid.aws.common.CommonUtils
import com.lanlato.phonecallerid.helper.ContactHelper
import com.lanlato.phonecallerid.model.DeletedContactEntity
import com.lanlato.phonecallerid.utils.PickerManager

import es.dmoral.toasty.Toasty

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

fun ContactFragment.deleteSelectedContacts()
{
    if (PickerManager.selectedContact.size > 0)
    {
        for (i in PickerManager.selectedContact.indices)
        {
            Log.d("A2", PickerManager.selectedContact[i])
            // Empty ids in the selection are skipped.
            if (PickerManager.selectedContact[i] != "")
            {
                contactId = PickerManager.selectedContact[i]
                // number is cleared for each id, so a contact with no detail does not inherit the
                // previous contact's number.
                number = ""
                if (getContactDetail(contactId).size > 0)
                    number = getContactDetail(contactId)[0] as String
                // The entity is built before deleteContact runs, because after that its details
                // are no longer there to read. getContactDetailsNew must return at least one row
                // for the id.
                dataForDeletedContact = DeletedContactEntity(
                    0,
                    contactId,
                    getContactDetailsNew(contactId)[0].headerName,
                    getContactDetailsNew(contactId)[0].photoUri,
                    number,
                    getContactDetailsNew(contactId)[0].rowType,
                    getContactDetailsNew(contactId)[0].isExpanded
                )
                ContactHelper.deleteContact(
                    requireContext(),
                    contactId
                )
                // Keep a copy of the removed contact in the deleted-contacts table
                CommonUtils.getDataBaseObject().deletedDataBase().insertData(
                    dataForDeletedContact
                )
            }
        }
    }
    // The reload runs only through checkIfFragmentAttached.
    checkIfFragmentAttached {
        loadContactList(
            it
        )
    }

    // Dispatchers.Main posts this block. When the function is called on the main thread, the UI
    // reset runs after the function returns and after the reload call above.
    lifecycleScope.launch(Dispatchers.Main) {
        mListener?.onItemSelected(false, "ContactFragment")
        multiselect_list.removeAll(
            user_list
        )
        binding.rrBottom.visibility = View.GONE
        binding.relSelectAll.visibility = View.GONE
        binding.llTitleView.visibility = View.VISIBLE
        binding.llTopView.visibility = View.VISIBLE
        (activity as DashboardActivity).bottomVisibility(
            false
        )
        binding.addNewContact.visibility = View.VISIBLE
        // The selection is cleared only after the loop, so it can be iterated safely while
        // deleting.
        PickerManager.selectedContact.clear()
        refreshAdapter()
        binding.txtSelectItemCount.text = "0"
        binding.selectCheckBox.isChecked = false
        // isMultiSelect is a companion-level flag, so it is shared by all ContactFragment instances.
        ContactFragment.isMultiSelect = false
        Toasty.success(
            requireContext(),
            "Contacts Deleted Successfully",
            Toast.LENGTH_SHORT,
            true
        ).show()
        if (progress != null && progress!!.isShowing)
            progress!!.dismiss()
    }
}
