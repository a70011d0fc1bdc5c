/*
 * Pairs a country picker view, which receives lists of Country objects, with a presenter that
 * takes country strings and search text.
 */
package com.lanlato.phonecallerid.interfaces;

import com.lanlato.phonecallerid.countrypicker.Country;

import java.util.List;

public interface CountryPickerContractor {
    interface View{
        void setCountries(List<Country> countryList);
    }
    interface Presenter{
        void getCountries(List<String> countries);
        void filterSearch(String newText);
    }

}
