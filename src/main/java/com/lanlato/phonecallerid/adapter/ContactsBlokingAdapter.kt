/*
 * Lists blocked contacts and lets the user unblock one through a confirmation dialog. The
 * constructor receives the list, which the adapter shows and also shrinks on unblock. When the
 * user confirms, the row is deleted from the database by id and removed from the list, the adapter
 * is notified, and positionClick is given the number of entries left.
 */
package com.lanlato.phonecallerid.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.lanlato.phonecallerid.R
import com.lanlato.phonecallerid.domain.db.DatabaseHelper
import com.lanlato.phonecallerid.interfaces.PositionClick
import com.lanlato.phonecallerid.model.BlockContactModel

class ContactsBlokingAdapter(
    var mActivity: Context,
    private val mListBlockNumbers: ArrayList<BlockContactModel>,
    private val positionClick: PositionClick
) :
    RecyclerView.Adapter<ContactsBlokingAdapter.ViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.bloking_view_layout, parent, false)
        return ViewHolder(view)
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The email field is shown in the number view, and name in the name view.
        holder.userSubmittedTextView.text = mListBlockNumbers[position].email
        holder.spam_number_name.text = mListBlockNumbers[position].name


    }

    override fun getItemCount(): Int {
        return mListBlockNumbers.size
    }


    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Any exception while building or showing the dialog is printed and not rethrown.
         */
        private val deleteBtnOnClickListener = View.OnClickListener {
            try {
                unBlockDialog()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        var userSubmittedTextView: TextView
        var spam_number_name: TextView
        var deleteOneBtnLayout: ImageView


        init {
            // View lookups run once per holder, in init, and the delete listener is attached here,
            // so rebinding does not reattach it.
            userSubmittedTextView = itemView.findViewById<View>(R.id.spam_number_tv) as TextView

            spam_number_name = itemView.findViewById<View>(R.id.spam_number_name) as TextView
            deleteOneBtnLayout = itemView.findViewById<View>(R.id.imgunBlokb) as ImageView

            deleteOneBtnLayout.setOnClickListener(deleteBtnOnClickListener)
        }

        /**
         * Inflates the custom unblock layout into an AlertDialog. Cancelable means tapping outside
         * or pressing back closes it without unblocking.
         */
        private fun unBlockDialog() {
            // Create custom view
            val view = LayoutInflater.from(mActivity).inflate(R.layout.unblock_contact, null)
            val alertDialog = AlertDialog.Builder(mActivity)
            alertDialog.setView(view)
            alertDialog.setCancelable(true)
            val btnUnblock = view.findViewById<View>(R.id.btn_unblock) as TextView
            val cancel = view.findViewById<View>(R.id.cancel_btn) as TextView
            val dialog = alertDialog.create()
            // A transparent window background lets the custom layout's own shape show instead of
            // the default dialog frame.
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.show()
            btnUnblock.setOnClickListener {

                // position is the holder's position read when Unblock is tapped, so it refers to
                // the row the holder shows at that moment.
                DatabaseHelper(mActivity).deleteTitle(mListBlockNumbers[position].id.toString())
                mListBlockNumbers.remove(mListBlockNumbers[position])
                notifyItemRemoved(position)
                notifyDataSetChanged()
                dialog.dismiss()
                // Reports the size after removal; for example, unblocking one of three contacts
                // calls onClick(2), and 0 means the list is now empty.
                positionClick.onClick(mListBlockNumbers.size)
            }
            // Cancel only closes the dialog and leaves the database and list unchanged.
            cancel.setOnClickListener {
                if (dialog.isShowing) {
                    dialog.dismiss()
                }
            }
        }

    }
}
