/*
 * Supplies the complete list of Country objects from a source the caller doesn't see.
 */
package com.lanlato.phonecallerid.interfaces;

import com.lanlato.phonecallerid.countrypicker.Country;

import java.util.List;

public interface ICountryRepository {
    List<Country> getCountries();
}
