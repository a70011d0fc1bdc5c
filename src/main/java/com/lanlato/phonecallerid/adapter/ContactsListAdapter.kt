package com.lanlato.phonecallerid.adapter

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.lanlato.phonecallerid.aws.common.SimSelectionDialog
import com.lanlato.phonecallerid.databinding.FmMainScreenContactsHeaderBinding
import com.lanlato.phonecallerid.databinding.FmMainScreenContactsRowBinding
import com.lanlato.phonecallerid.domain.db.DatabaseHelper
import com.lanlato.phonecallerid.interfaces.FileAdapterListener
import com.lanlato.phonecallerid.model.ContactsDataPair
import com.lanlato.phonecallerid.utils.PickerManager
import java.util.Locale

/**
 * The contact list: letter headers (rowType 1) and contact rows (rowType 0). A tap on a row opens
 * its action bar (call, copy, delete, block, history; one row at a time), a tap on its photo opens
 * the contact. While mContactsSelectList is not empty the rows show check boxes and a tap selects.
 * The search filter looks in the contacts of setList and shows the full list again when empty.
 */
class ContactsListAdapter(
    private val activity: Activity,
    private val context: Context,
    private var mContactsList: ArrayList<ContactsDataPair>,
    private var mContactsSelectList: ArrayList<ContactsDataPair>,
    selectedContacts: List<String>,
    private val listener: FileAdapterListener,
    private val txtEmpty: TextView
) : SelectionAdapter<RecyclerView.ViewHolder, ContactsDataPair>(mContactsList, selectedContacts.toMutableList()),
    Filterable {

    interface OnContactItemClickListener {
        fun onClick(contactsDataPair: ContactsDataPair?, imageView: ImageView)
        fun onItemHistoryClicked(contactsDataPair: ContactsDataPair?, imageView: ImageView)
        fun onItemDeleteClicked(contactsDataPair: ContactsDataPair?, pos: Int)
        fun onItemCopyClicked(contactsDataPair: ContactsDataPair?)
        fun onItemMessageClicked(contactsDataPair: ContactsDataPair?)
        fun onItemBlockedClicked(contactsDataPair: ContactsDataPair?)
        fun onItemUnBlockedClicked(contactsDataPair: ContactsDataPair?)
    }

    private var onItemClickListener: OnContactItemClickListener? = null
    private var searchList: List<ContactsDataPair> = mContactsList.filter { it.rowType == 0 }
    private var expandedPosition = -1

    class HeaderViewHolder(val binding: FmMainScreenContactsHeaderBinding) : RecyclerView.ViewHolder(binding.root)
    class ContactViewHolder(val binding: FmMainScreenContactsRowBinding) : RecyclerView.ViewHolder(binding.root)

    fun setOnItemClickListener1(listener: OnContactItemClickListener) {
        onItemClickListener = listener
    }

    fun setMContactsSelectList(list: ArrayList<ContactsDataPair>) {
        mContactsSelectList = list
    }

    fun setMContactsList(list: ArrayList<ContactsDataPair>) {
        mContactsList = list
        items = list
    }

    /** The rows the search looks in. */
    fun setList(list: ArrayList<ContactsDataPair>?) {
        searchList = list.orEmpty()
    }

    /** How many rows can be selected: the contacts shown. */
    fun returnSelectionList() = items.count { !it.contactId.isNullOrEmpty() }

    fun allContactList() = mContactsList.count { it.rowType == 0 }

    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int) = items[position].rowType

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == 1) HeaderViewHolder(FmMainScreenContactsHeaderBinding.inflate(inflater, parent, false))
        else ContactViewHolder(FmMainScreenContactsRowBinding.inflate(inflater, parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        if (holder is HeaderViewHolder) {
            holder.binding.cfHeaderText.text = item.headerName
            return
        }
        val row = (holder as ContactViewHolder).binding
        val number = item.phoneNumbers?.firstOrNull()?.phoneNumber.orEmpty()
        row.drContactName.text = item.headerName
        row.drContactNumber.text = number
        if (item.photoUri.isNullOrEmpty()) {
            row.drContactImage.visibility = View.INVISIBLE
            row.drContactFirstLetter.visibility = View.VISIBLE
            row.drContactFirstLetter.text = item.headerName.take(1).uppercase(Locale.getDefault())
        } else {
            row.drContactImage.visibility = View.VISIBLE
            row.drContactFirstLetter.visibility = View.INVISIBLE
            Glide.with(context).load(item.photoUri).into(row.drContactImage)
        }
        val blocked = DatabaseHelper(context).CheckIsDataAlreadyInDBorNot(number)
        row.mainBlockLayout.visibility = if (blocked) View.VISIBLE else View.GONE

        val selecting = mContactsSelectList.isNotEmpty()
        row.musicCheckBox.visibility = if (selecting) View.VISIBLE else View.GONE
        row.musicCheckBox.isChecked = isSelected(item)
        row.rrMainExpanded.visibility = if (!selecting && position == expandedPosition) View.VISIBLE else View.GONE

        val select = View.OnClickListener {
            toggleSelection(item)
            if (isSelected(item)) PickerManager.add(item.contactId, 1) else PickerManager.remove(item.contactId, 1)
            notifyItemChanged(holder.bindingAdapterPosition)
            listener.onItemSelected()
        }
        row.musicCheckBox.setOnClickListener(select)
        row.rrMainView.setOnClickListener {
            if (mContactsSelectList.isNotEmpty()) {
                select.onClick(it)
            } else {
                val previous = expandedPosition
                expandedPosition = if (previous == holder.bindingAdapterPosition) -1 else holder.bindingAdapterPosition
                if (previous >= 0) notifyItemChanged(previous)
                notifyItemChanged(holder.bindingAdapterPosition)
            }
        }
        row.rrProfileView.setOnClickListener { onItemClickListener?.onClick(item, row.drContactImage) }
        row.imgDetail.setOnClickListener { onItemClickListener?.onItemHistoryClicked(item, row.drContactImage) }
        row.imgDelete.setOnClickListener { onItemClickListener?.onItemDeleteClicked(item, holder.bindingAdapterPosition) }
        row.imgCopyNumber.setOnClickListener { onItemClickListener?.onItemCopyClicked(item) }
        row.imgBlock.setOnClickListener {
            if (blocked) onItemClickListener?.onItemUnBlockedClicked(item) else onItemClickListener?.onItemBlockedClicked(item)
        }
        row.imgCall.setOnClickListener { SimSelectionDialog(activity).makeCall(number) }
    }

    override fun getFilter(): Filter = object : Filter() {
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val query = constraint?.toString()?.trim()?.lowercase(Locale.getDefault()).orEmpty()
            val found = if (query.isEmpty()) mContactsList else searchList.filter { contact ->
                contact.headerName.lowercase(Locale.getDefault()).contains(query) ||
                    contact.phoneNumbers.orEmpty().any { it.phoneNumber.contains(query) }
            }
            return FilterResults().apply { values = found; count = found.size }
        }

        @Suppress("UNCHECKED_CAST")
        override fun publishResults(constraint: CharSequence?, results: FilterResults) {
            items = results.values as List<ContactsDataPair>
            expandedPosition = -1
            txtEmpty.visibility = if (items.isEmpty()) View.VISIBLE else View.GONE
            notifyDataSetChanged()
        }
    }
}
