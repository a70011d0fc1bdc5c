/*
 * Abstract RecyclerView adapter base that tracks which contacts are chosen by keeping their
 * contact id strings in selectedPaths, answering the Selectable queries from that list. Subclasses
 * supply the view holders and binding; toggleSelection only edits the list, while clearSelection
 * also redraws every row.
 */
package com.lanlato.phonecallerid.contactshelper

import androidx.recyclerview.widget.RecyclerView
import com.lanlato.phonecallerid.interfaces.Selectable
import com.lanlato.phonecallerid.model.ContactsDataPair
import com.lanlato.phonecallerid.model.PhoneContactsEntity

abstract class ContactSelectionAdapter<VH : RecyclerView.ViewHolder, T>(
    var items: ArrayList<PhoneContactsEntity>,
    var selectedPaths: MutableList<String> = mutableListOf()
) : RecyclerView.Adapter<VH>(), Selectable<T> where T : ContactsDataPair {

    override fun getSelectedItemCount(): Int = selectedPaths.size

    override fun isSelected(item: T): Boolean = selectedPaths.contains(item.getContactId())

    override fun toggleSelection(item: T) {
        // Items whose id is null or empty are skipped, so they can never become selected.
        if (!item.getContactId().isNullOrEmpty()) {
            // A present id is removed and an absent one added, so two calls on the same item
            // restore the earlier state.
            if (selectedPaths.contains(item.getContactId()!!)) {
                selectedPaths.remove(item.getContactId())
            } else {
                selectedPaths.add(item.getContactId()!!)
            }
        }
    }

    override fun clearSelection() {
        selectedPaths.clear()
        // toggleSelection sends no change notice, so any row refresh after a toggle is left to the
        // caller.
        notifyDataSetChanged()
    }

    fun selectAll() {
        selectedPaths.clear()
        for (i in items.indices) {
        }
        notifyDataSetChanged()
    }

    override fun getSelectedItemCountSize(): Int {
        return 0
    }
}
