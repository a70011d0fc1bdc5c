package com.lanlato.phonecallerid.model

import java.util.Comparator
import java.util.HashMap
import java.util.Locale

class MapComparator(private val key: String, private val order: String) :
    Comparator<HashMap<String, String>> {
    // Compares the values stored under key: ascending when order is "asc", otherwise descending
    override fun compare(first: HashMap<String, String>, second: HashMap<String, String>): Int {
        // A map without key throws NullPointerException. Values compare as strings, so "10" sorts
        // before "9".
        return if (order.lowercase(Locale.getDefault()).contentEquals("asc")) first[key]!!.compareTo(
            second[key]!!
        ) else second[key]!!.compareTo(first[key]!!)
    }
}
