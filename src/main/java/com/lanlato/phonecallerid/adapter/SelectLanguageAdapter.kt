package com.lanlato.phonecallerid.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.lanlato.phonecallerid.R
import com.lanlato.phonecallerid.model.Language

class SelectLanguageAdapter(
    private var courseModalArrayList: ArrayList<Language>,
    private val context: Context,
    var mSelectedItem: Int = -1
) :
    RecyclerView.Adapter<SelectLanguageAdapter.ViewHolder>() {

    /**
     * mSelectedItem is a position, not an item, so after filtering it is moved to the selected
     * language's index in the new list, or -1 when that language is not in it.
     */
    fun filterList(filterllist: ArrayList<Language>) {
        val selected = courseModalArrayList.getOrNull(mSelectedItem)
        courseModalArrayList = filterllist
        mSelectedItem = if (selected == null) -1 else filterllist.indexOf(selected)
        notifyDataSetChanged()
    }

    companion object {
        private var lastChecked: RadioButton? = null

        private var lastCheckedPos = 0
    }


    // view holder for the language name text view and its radio button.
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        // creating variables for our views.
        val courseNameTV: TextView
        val radio_btn: RadioButton

        // initializing our text view and radio button.
        init {
            courseNameTV = itemView.findViewById(R.id.idTVCourseName)
            radio_btn = itemView.findViewById(R.id.radio_button)

            radio_btn.setOnClickListener { _: View ->
                if (!radio_btn.isSelected) {
                    radio_btn.isChecked = true
                    radio_btn.isSelected = true
                } else {
                    radio_btn.isChecked = false
                    radio_btn.isSelected = false
                }
            }

            // Storing the tapped position and then rebinding all rows unchecks the old row and
            // checks the new one.
            val listener = View.OnClickListener {
                // below line of code will be called when user clicks the data.

                mSelectedItem = adapterPosition
                notifyItemRangeChanged(0, courseModalArrayList.size)
                notifyDataSetChanged()
            }
            itemView.setOnClickListener(listener)
            // A view keeps only one click listener, so this replaces the toggle set above. Tapping
            // the button then moves the selection just like tapping the row.
            radio_btn.setOnClickListener(listener)
        }

    }

    // on below line we are creating our view holder.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectLanguageAdapter.ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.course_rv_item,
                parent,
                false
            )
        )
    }

    // on below line we are setting data to each
    // item of the list.
    override fun onBindViewHolder(holder: SelectLanguageAdapter.ViewHolder, position: Int) {
        val modal = courseModalArrayList[position]
        holder.courseNameTV.text = modal.courseName

        // Every bind sets the checked state from mSelectedItem, so a recycled row never keeps an
        // old check and only one row shows checked. With -1, no row is checked.
        holder.radio_btn.isChecked = (position == mSelectedItem)

    }

    override fun getItemCount(): Int {
        // for below line we are returning our
        // course list size from our array list.
        return courseModalArrayList.size
    }
}
