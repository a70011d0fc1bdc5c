/*
 * Shows a list of country names in a RecyclerView, one text row per string, and reports the tapped
 * name to a CountryListener. Rows come from countryList, and filterList replaces that list
 * wholesale so a search can narrow what is shown.
 */
package com.lanlato.phonecallerid.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.lanlato.phonecallerid.R
import com.lanlato.phonecallerid.helper.CountryListener

class CountrySelectionAdapter(
    var countryList: ArrayList<String>,
    var context: Context,
    var listener: CountryListener
) :
    RecyclerView.Adapter<CountrySelectionAdapter.ViewHolder>() {


    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var countryTv: TextView = itemView.findViewById(R.id.country_tv)

    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item, parent, false)
        return ViewHolder(view)
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        holder.countryTv.text = countryList[position]

        holder.itemView.setOnClickListener {
            // The name is read from countryList when the tap happens, using the position captured
            // at bind time; filterList redraws every row, so each row's listener is rebuilt
            // against the new list.
            listener.onClick(countryList[position])
        }

    }


    override fun getItemCount(): Int {
        return countryList.size
    }

    fun filterList(filterList: ArrayList<String>) {
        countryList = filterList
        notifyDataSetChanged()
    }
}
