package com.lanlato.phonecallerid.countrypicker

import com.lanlato.phonecallerid.interfaces.CountryPickerContractor
import com.lanlato.phonecallerid.interfaces.ICountryRepository
import java.util.Locale

/**
 * Hands the repository's countries to the view, less those named in the except list, and filters
 * them by name.
 */
class CountryPickerPresenter(
    private val repository: ICountryRepository,
    private val view: CountryPickerContractor.View
) : CountryPickerContractor.Presenter {
    private var countries: List<Country> = emptyList()

    override fun getCountries(countries: List<String>?) {
        val except = countries.orEmpty()
        this.countries = repository.getCountries().filter { it.name !in except }
        view.setCountries(this.countries)
    }

    override fun filterSearch(newText: String) {
        val text = newText.lowercase(Locale.ROOT)
        view.setCountries(countries.filter { it.name.lowercase(Locale.ROOT).contains(text) })
    }
}
