/*
 * Lists deleted contacts in a RecyclerView, and each row shows a name and number with delete and
 * restore icons. Taps on those icons go to the OnContactItemClickListener with the row's entity
 * and position. The listener decides what to do and can call removeItem to drop the row from the
 * shared mutable list and animate it out.
 */
package com.lanlato.phonecallerid.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.lanlato.phonecallerid.R
import com.lanlato.phonecallerid.model.DeletedContactEntity

import de.hdodenhof.circleimageview.CircleImageView

class DeletedContactsAdapter(
    val mContext: Context,
    val deletedList: MutableList<DeletedContactEntity>,
    val onItemClickListener: OnContactItemClickListener
) :
    RecyclerView.Adapter<DeletedContactsAdapter.ContactsViewHolder>() {

    /**
     * Callbacks for the two row icons, where pos is the adapter position the row had when it was
     * last bound, in the form removeItem expects.
     */
    interface OnContactItemClickListener {

        fun onDeleteClicked(entity: DeletedContactEntity, pos: Int)
        fun onRestoreClicked(entity: DeletedContactEntity, pos: Int)
    }


    inner class ContactsViewHolder(mView: View) : RecyclerView.ViewHolder(mView) {
        var mContactImage: CircleImageView = mView.findViewById(R.id.deleted_img) as CircleImageView
        var contactName: TextView = mView.findViewById(R.id.textViewName) as TextView
        var mContactFirstLetter: TextView = mView.findViewById(R.id.first_letter) as TextView
        var contactNumber: TextView = mView.findViewById(R.id.tv_delete_number) as TextView

        var icDelete: ImageView = mView.findViewById(R.id.ic_delete) as ImageView
        var icRestore: ImageView = mView.findViewById(R.id.ic_restore) as ImageView
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContactsViewHolder {
        val view: View =
            LayoutInflater.from(parent.context).inflate(R.layout.delete_itemview, parent, false)
        return ContactsViewHolder(view)
    }


    override fun onBindViewHolder(holder: ContactsViewHolder, position: Int) {
        val entity = deletedList[position]
        holder.contactName.setText(entity.headerName)
        holder.contactNumber.setText(entity.phoneNumbers)

        holder.icDelete.setOnClickListener { v: View? ->
            onItemClickListener.onDeleteClicked(
                entity,
                position
            )
        }

        holder.icRestore.setOnClickListener { v: View? ->
            onItemClickListener.onRestoreClicked(
                entity,
                position
            )
        }
    }




    fun removeItem(position: Int) {
        deletedList.removeAt(position)
        notifyItemRemoved(position)
        // Rebinding every row from the removed index onward refreshes the positions captured by
        // their click listeners, so a later tap reports the shifted index; for example, after
        // removing index 2 the old index 3 rebinds as 2.
        notifyItemRangeChanged(position, deletedList.size)
    }

    override fun getItemCount(): Int {
        return deletedList.size
    }
}
