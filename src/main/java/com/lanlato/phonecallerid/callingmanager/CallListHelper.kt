package com.lanlato.phonecallerid.callingmanager

import android.telecom.Call

/**
 * The calls that the in-call service holds now, oldest first.
 */
object CallListHelper {
    val callList = ArrayList<Call>()
}
