/*
 * Wraps one named SharedPreferences file with a typed getter and setter for each stored flag or
 * string. The file and a single editor are opened once in init and reused by every setter. Each
 * setter calls commit, which writes synchronously, so the value is saved before the setter
 * returns. Getters read straight from the preferences and fall back to a default chosen per key
 * when nothing has been stored.
 */
package com.lanlato.phonecallerid.utils

import android.content.Context
import android.content.SharedPreferences

class PrefManager(var _context: Context) {
    var pref: SharedPreferences
    /**
     * Shared by all setters. Because each put is followed by its own commit, no setter leaves
     * pending changes behind for the next one.
     */
    var editor: SharedPreferences.Editor

    // shared pref mode
    var PRIVATE_MODE = 0

    val isFlashServiceOn: Boolean
        get() = pref.getBoolean(IS_FLASH_SERVICE_ON, false)

    fun setFlashService(isFlashOn: Boolean) {
        editor.putBoolean(IS_FLASH_SERVICE_ON, isFlashOn)
        editor.commit()
    }

    val isShakeServiceOn: Boolean
        get() = pref.getBoolean(IS_SHAKE_SERVICE_ON, false)

    fun setShakeService(isShakeOn: Boolean) {
        editor.putBoolean(IS_SHAKE_SERVICE_ON, isShakeOn)
        editor.commit()
    }

    /**
     * Defaults to true, so a fresh install reads as a first launch until setFirstTimeLaunch(false)
     * is stored.
     */
    val isFirstTimeLaunch: Boolean
        get() = pref.getBoolean(IS_FIRST_TIME_LAUNCH, true)

    fun setFirstTimeLaunch(isFirstTime: Boolean) {
        editor.putBoolean(IS_FIRST_TIME_LAUNCH, isFirstTime)
        editor.commit()
    }

    val isReviewDialogLaunch: Boolean
        get() = pref.getBoolean(IS_REVIEW_DIALOG_SHOW, false)

    fun setReviewDialogBoolean(IsShow: Boolean) {
        editor.putBoolean(IS_REVIEW_DIALOG_SHOW, IsShow)
        editor.commit()
    }

    /**
     * Also defaults to true until explicitly set to false.
     */
    val isFirstTimeLaunchPremium: Boolean
        get() = pref.getBoolean(IS_FIRST_TIME_LAUNCH_PREMIUM, true)

    fun setFirstTimeLaunchPremium(isFirstTime: Boolean) {
        editor.putBoolean(IS_FIRST_TIME_LAUNCH_PREMIUM, isFirstTime)
        editor.commit()
    }

    fun setPrefBlock(isBlockNum: String?) {
        editor.putString(PREF_BLOCK, isBlockNum)
        editor.commit()
    }

    /**
     * Returns the stored string, or a fixed fallback string when nothing has been saved under this
     * key.
     */
    val isBlockNumber: String?
        get() = pref.getString(PREF_BLOCK, "0898")

    fun setPrefDefaultCountrty(defaultCountrty: String?) {
        editor.putString(PREF_DEFAULT_COUNTRTY, defaultCountrty)
        editor.commit()
    }

    /**
     * Falls back to a fixed country name when no country has been saved.
     */
    val prefDefaultCountrty: String?
        get() = pref.getString(PREF_DEFAULT_COUNTRTY, "United States of America")

    companion object {
        // Shared preferences file name
        private const val PREF_NAME = "appoint"
        private const val IS_FLASH_SERVICE_ON = "IsFlashService"
        private const val IS_SHAKE_SERVICE_ON = "IsShakeService"
        private const val IS_FIRST_TIME_LAUNCH = "IsFirstTimeLaunch"
        private const val IS_FIRST_TIME_LAUNCH_PREMIUM = "IsFirstTimeLaunchPremium"
        private const val IS_FIRST_TIME_LAUNCH_REVIEW = "IsFirstTimeLaunchReview"
        private const val PREF_BLOCK = "callBlock"
        private const val IS_REVIEW_DIALOG_SHOW = "IsReviewDialog"
        private const val PREF_DEFAULT_COUNTRTY = "selectedCountry"

    }

    // constructor
    init {
        // Runs after the property initializers above it. pref must be assigned before editor,
        // because the editor is obtained from it.
        pref = _context.getSharedPreferences(PREF_NAME, PRIVATE_MODE)
        editor = pref.edit()
    }
}
