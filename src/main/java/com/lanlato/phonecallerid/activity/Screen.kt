/*
 * Defines the navigation destinations, each pairing a route key with a visible label and a
 * drawable icon.
 */
package com.lanlato.phonecallerid.activity

import com.lanlato.phonecallerid.R

enum class Screen(val route: String,val label:String ,val iconResourceId: Int) {
    Home("home","Home",R.drawable.user_rounded),

    Lookup("lookup","Lookup", R.drawable.ic_search_bottom),

    CallLog("calllog","Call Log", R.drawable.ic_call),

    Setting("setting","Settings",R.drawable.ic_setting)
}
