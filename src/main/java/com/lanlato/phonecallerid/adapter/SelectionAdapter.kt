package com.lanlato.phonecallerid.adapter

import androidx.recyclerview.widget.RecyclerView

import com.lanlato.phonecallerid.interfaces.Selectable
import com.lanlato.phonecallerid.model.ContactsDataPair

/**
 * Abstract adapter providing common selection logic for RecyclerView adapters.
 *
 * Subclasses can:
 * 1. Use [isSelected] to check if an item is selected
 * 2. Use [toggleSelection] to toggle selection state
 *
 * @param T The type of items in the adapter
 * @param items The list of items to display
 * @param selectedPaths MutableList of selected contact ids
 */
abstract class SelectionAdapter<VH : RecyclerView.ViewHolder, T : ContactsDataPair>(
    var items: List<T>,
    var selectedPaths: MutableList<String> = mutableListOf()
) : RecyclerView.Adapter<VH>(), Selectable<T> {

    override fun getSelectedItemCount(): Int = selectedPaths.size
    override fun getSelectedItemCountSize(): Int = 0

    override fun isSelected(item: T): Boolean {
        // Selection is keyed by contactId, so items sharing an id are selected or cleared
        // together.
        return selectedPaths.contains(item.contactId)
    }

    /**
     * This does not notify the adapter, so the caller must refresh the affected row.
     */
    override fun toggleSelection(item: T) {
        val identifier = item.contactId
        // Items with a null or empty id can never be selected.
        if (identifier.isNullOrEmpty()) return

        if (selectedPaths.contains(identifier)) {
            selectedPaths.remove(identifier)
        } else {
            selectedPaths.add(identifier)
        }
    }

    override fun clearSelection() {
        selectedPaths.clear()
        notifyDataSetChanged()
    }

    fun selectAll() {
        selectedPaths.clear()
        items.forEach { item ->
            val identifier = item.contactId
            if (!identifier.isNullOrEmpty() && !selectedPaths.contains(identifier)) {
                // Each id is stored once, even when several items share it, so it is counted
                // once.
                selectedPaths.add(identifier)
            }
        }
        notifyDataSetChanged()
    }

    /**
     * Updates the data and selection state in a single operation.
     *
     * @param items The new list of items
     * @param selectedPaths The new list of selected paths (will replace internal reference)
     */
    fun setData(items: List<T>, selectedPaths: MutableList<String>) {
        this.items = items
        // This keeps the caller's list, so later toggles change that same list.
        this.selectedPaths = selectedPaths
        notifyDataSetChanged()
    }
}
