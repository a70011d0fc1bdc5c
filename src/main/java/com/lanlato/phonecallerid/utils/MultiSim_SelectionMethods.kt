/*
 * Reads SIM details from the telephony system services: whether the default SIM is ready, and the
 * carrier name of the subscription active in a given slot, asking for READ_PHONE_STATE first if it
 * is missing.
 */
package com.lanlato.phonecallerid.utils

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.telephony.SubscriptionManager
import android.telephony.TelephonyManager

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

class MultiSim_SelectionMethods {
  fun isSimAvailable(context: Context): Boolean {
    val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
    telephonyManager.phoneCount
    val simState = telephonyManager.simState
    // Only SIM_STATE_READY counts as available; absent, locked or other states give false.
    return simState == TelephonyManager.SIM_STATE_READY
  }

  @SuppressLint("MissingPermission")
  fun getCarrierName(context: Activity, index: Int): CharSequence? {
    val subscriptionManager = SubscriptionManager.from(context)
    // Without the permission the request is started and an empty string returned at once; the
    // grant arrives at the activity's onRequestPermissionsResult with request code 121, so the
    // caller must ask again afterwards.
    if (ContextCompat.checkSelfPermission(
        context,
        Manifest.permission.READ_PHONE_STATE
      ) != PackageManager.PERMISSION_GRANTED
    ) {
      ActivityCompat.requestPermissions(
        context,
        arrayOf(Manifest.permission.READ_PHONE_STATE),
        121
      )
      return ""
    }
    val subscriptionInfo = subscriptionManager.getActiveSubscriptionInfoForSimSlotIndex(index)
    // A slot with no active subscription yields the text "false", not null.
    return if (subscriptionInfo != null) subscriptionInfo.carrierName else "false"
  }
}
