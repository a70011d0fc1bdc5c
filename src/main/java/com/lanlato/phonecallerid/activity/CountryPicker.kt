/*
 * Shows a searchable list of countries and returns the tapped one to the calling activity.
 * onCreate builds a presenter over a resource-backed repository with this activity as its view,
 * then creates the adapter, wires the list, asks for countries and hooks up search. The presenter
 * hands the list back through setCountries, which stores it in mCountries. Search text filters
 * that stored list by name, and tapping a row puts its dial code, flag name and name into the
 * result intent before finishing.
 */
package com.lanlato.phonecallerid.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanlato.phonecallerid.countrypicker.Country
import com.lanlato.phonecallerid.countrypicker.CountryPickerPresenter
import com.lanlato.phonecallerid.countrypicker.RecyclerViewAdapter
import com.lanlato.phonecallerid.databinding.ActivityCountryPickerBinding
import com.lanlato.phonecallerid.interfaces.CountryPickerContractor
import com.lanlato.phonecallerid.repository.ResourceCountryRepository
import java.util.ArrayList
import java.util.Locale

class CountryPicker : AppCompatActivity(), CountryPickerContractor.View {

    private lateinit var binding: ActivityCountryPickerBinding

    private var mContext: Context? = null

    /**
     * Full, unfiltered list that filter always searches, so deleting characters widens the results
     * again; it stays null until setCountries runs.
     */
    private var mCountries: List<Country>? = null

    private var mPresenter: CountryPickerContractor.Presenter? = null

    private var mExceptCountriesName: List<String>? = null


    private var countryCode: String? = null


    private var countryName: String? = null


    private var countryFlag: String? = null


    private var imm: InputMethodManager? = null

    private var recyclerViewAdapter: RecyclerViewAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityCountryPickerBinding.inflate(layoutInflater)
        setContentView(binding.root)

        mContext = this

        mPresenter = CountryPickerPresenter(ResourceCountryRepository(resources), this)

        // The adapter starts with mCountries still null; its rows arrive later through
        // setCountries.
        recyclerViewAdapter = RecyclerViewAdapter(mCountries)

        // initView must run first, because the later steps read the adapter back from the
        // RecyclerView and force-unwrap it.
        initView()
        initCountries()
        setPreselectedCountry()
        initSearchView()
    }

    private fun setPreselectedCountry() {
        (binding.countryListRecyclerview.adapter as RecyclerViewAdapter?)!!.setCountries(
            mCountries
        )
    }

    private fun initView() {
        binding.countryListRecyclerview.addItemDecoration(
            DividerItemDecoration(
                mContext,
                DividerItemDecoration.VERTICAL
            )
        )
        // A tap answers the caller with RESULT_OK and the extras countryCode (dial code),
        // countryFlag and countryName, then closes the picker.
        recyclerViewAdapter!!.setListener { country ->
            val returnIntent = Intent()
            returnIntent.putExtra("countryCode", country.dialCode)
            returnIntent.putExtra("countryFlag", country.flagName)
            returnIntent.putExtra("countryName", country.name)
            setResult(RESULT_OK, returnIntent)
            finish()
        }

        val manager = LinearLayoutManager(mContext)
        binding.countryListRecyclerview.setHasFixedSize(true)
        binding.countryListRecyclerview.adapter = recyclerViewAdapter
        binding.countryListRecyclerview.layoutManager = manager
    }

    private fun initSearchView() {
        binding.edSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                filter(s.toString())
            }

            override fun afterTextChanged(s: Editable) {}
        })

        // Closing without setResult leaves the caller with RESULT_CANCELED and no extras.
        binding.countryPickerBack.setOnClickListener {
            finish()
        }
    }

    /**
     * Case-insensitive substring match on the name, lowercased with Locale.ROOT so the device
     * locale does not matter; "IND" and "ind" both keep a country named India.
     */
    private fun filter(text: String) {
        val filteredCountries = ArrayList<Country>()
        for (country in mCountries!!) {
            if (country.name.lowercase(Locale.ROOT)
                    .contains(text.lowercase(Locale.ROOT))
            ) {
                filteredCountries.add(country)
            }
        }

        // When nothing matches, the adapter is left untouched, so the list keeps showing the
        // previous results instead of going blank.
        if (filteredCountries.isNotEmpty()) {
            recyclerViewAdapter!!.filterList(filteredCountries)
        }
    }


    private fun initCountries() {
        mPresenter!!.getCountries(mExceptCountriesName)
    }


    /**
     * Presenter callback; the list stored here becomes the source for later searches.
     */
    override fun setCountries(countries: List<Country>) {
        mCountries = countries
        (binding.countryListRecyclerview.adapter as RecyclerViewAdapter?)!!.setCountries(
            mCountries
        )
    }



}
