package com.lanlato.phonecallerid.adapter

import com.lanlato.phonecallerid.countrypicker.RecyclerViewAdapter

/**
 * LoginActivity's name for the country pickers' list adapter.
 */
typealias CountryPickerAdapter = RecyclerViewAdapter
