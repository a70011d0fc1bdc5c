package com.lanlato.phonecallerid.helper

import android.content.Context

object CommonMethod {
    fun isNetworkAvailable(context: Context): Boolean = RequestHelper.isNetworkConnected(context)
}
