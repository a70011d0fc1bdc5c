package com.lanlato.phonecallerid.utils

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.telecom.TelecomManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

object OtherUntil {
    /**
     * Places the call through the phone's telecom service on the SIM of the given slot (its phone
     * account, when the phone has one for that slot). Without the call permission it is asked for
     * first, and the call is not placed.
     */
    @SuppressLint("MissingPermission")
    fun call(activity: Activity, number: String, slot: Int) {
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity, arrayOf(Manifest.permission.CALL_PHONE), 120)
            return
        }
        val telecomManager = activity.getSystemService(TelecomManager::class.java)
        val extras = Bundle()
        telecomManager.callCapablePhoneAccounts.getOrNull(slot)?.let {
            extras.putParcelable(TelecomManager.EXTRA_PHONE_ACCOUNT_HANDLE, it)
        }
        telecomManager.placeCall(Uri.fromParts("tel", number, null), extras)
    }
}
