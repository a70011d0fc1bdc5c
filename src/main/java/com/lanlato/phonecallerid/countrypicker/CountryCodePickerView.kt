/*
 * Compound LinearLayout whose children come from inflating country_code_picker_layout into itself
 * when constructed.
 */
package com.lanlato.phonecallerid.countrypicker

import android.content.Context
import android.widget.LinearLayout
import com.lanlato.phonecallerid.R

class CountryCodePickerView (context: Context): LinearLayout(context){

    init {
        inflate(context, R.layout.country_code_picker_layout, this)
    }
}
