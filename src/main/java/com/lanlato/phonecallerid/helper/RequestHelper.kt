package com.lanlato.phonecallerid.helper

import android.app.Dialog
import android.content.Context
import android.net.ConnectivityManager
import android.widget.Toast
import com.lanlato.phonecallerid.composeviews.ComposeUtils

object RequestHelper {
    fun showMessage(message: String, context: Context) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * True when the active network is connected; with no active network the device is offline.
     */
    fun isNetworkConnected(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return manager.activeNetworkInfo?.isConnected == true
    }

    /**
     * The same unshown, non-cancelable progress dialog that ComposeUtils builds; callers show and
     * dismiss it.
     */
    fun progressDialog(context: Context): Dialog = ComposeUtils.KprogressDialog(context)

    /**
     * A call's length as minutes and seconds, "m:ss".
     */
    fun formatSeconds(seconds: Long): String = String.format("%d:%02d", seconds / 60, seconds % 60)
}
