package com.lanlato.phonecallerid.countrypicker

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lanlato.phonecallerid.databinding.CountryItemViewBinding

/**
 * The country list of the pickers: flag, name and dial code per row; a tap hands the country to
 * the listener.
 */
class RecyclerViewAdapter(countries: List<Country>?) : RecyclerView.Adapter<RecyclerViewAdapter.ViewHolder>() {
    private var countries: List<Country> = countries.orEmpty()
    private var listener: ((Country) -> Unit)? = null

    class ViewHolder(val binding: CountryItemViewBinding) : RecyclerView.ViewHolder(binding.root)

    fun setListener(listener: (Country) -> Unit) {
        this.listener = listener
    }

    fun setCountries(countries: List<Country>?) {
        this.countries = countries.orEmpty()
        notifyDataSetChanged()
    }

    fun filterList(countries: List<Country>) = setCountries(countries)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(CountryItemViewBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = countries.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val country = countries[position]
        val context = holder.itemView.context
        holder.binding.textviewName.text = country.name
        holder.binding.textviewCode.text = country.dialCode
        holder.binding.countryCode.text = country.code.uppercase()
        holder.binding.imageviewFlag.setImageResource(
            context.resources.getIdentifier(country.flagName, "drawable", context.packageName)
        )
        holder.itemView.setOnClickListener { listener?.invoke(country) }
    }
}
