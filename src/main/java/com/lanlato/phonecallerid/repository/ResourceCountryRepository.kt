package com.lanlato.phonecallerid.repository

import android.content.res.Resources
import com.google.gson.Gson
import com.lanlato.phonecallerid.R
import com.lanlato.phonecallerid.countrypicker.Country
import com.lanlato.phonecallerid.interfaces.ICountryRepository

/**
 * The countries of res/raw/countries.json: name, ISO code, dial code and flag drawable name.
 */
class ResourceCountryRepository(private val resources: Resources) : ICountryRepository {
    override fun getCountries(): MutableList<Country> =
        resources.openRawResource(R.raw.countries).bufferedReader().use {
            Gson().fromJson(it, Array<Country>::class.java).toMutableList()
        }
}
