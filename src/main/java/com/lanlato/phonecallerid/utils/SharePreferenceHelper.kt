/*
 * Reads and writes single string, int and boolean values in one private preferences file, opening
 * the file again through the given context on every call. Setters use apply, so later reads see
 * the change at once while the disk write happens in the background. clearAll removes every key in
 * the file. Getters return the caller's default when the key is absent.
 */
package com.lanlato.phonecallerid.utils

import android.content.Context
import android.content.SharedPreferences

class SharePreferenceHelper {
    /**
     * This file name differs from the one PrefManager uses, so keys written by one helper are not
     * visible to the other.
     */
    private val PREF_FILE = "phonecallerid"

    fun setSharedPreferenceString(context: Context, key: String?, value: String?) {
        val editor: SharedPreferences.Editor = context.getSharedPreferences(PREF_FILE, Context.MODE_PRIVATE).edit()
        editor.putString(key, value)
        editor.apply()
    }

    fun clearAll(context: Context) {
        val editor: SharedPreferences.Editor = context.getSharedPreferences(PREF_FILE, Context.MODE_PRIVATE).edit()
        editor.clear()
        editor.apply()
    }

    fun setSharedPreferenceInt(context: Context, key: String?, value: Int) {
        val editor: SharedPreferences.Editor = context.getSharedPreferences(PREF_FILE, Context.MODE_PRIVATE).edit()
        editor.putInt(key, value)
        editor.apply()
    }

    fun setSharedPreferenceBoolean(context: Context, key: String?, value: Boolean) {
        val editor: SharedPreferences.Editor = context.getSharedPreferences(PREF_FILE, Context.MODE_PRIVATE).edit()
        editor.putBoolean(key, value)
        editor.apply()
    }

    fun getSharedPreferenceString(context: Context, key: String?, defValue: String?): String? {
        return context.getSharedPreferences(PREF_FILE, Context.MODE_PRIVATE).getString(key, defValue)
    }

    /**
     * Reading a key with a getter of a different type than the one it was written with throws
     * ClassCastException.
     */
    fun getSharedPreferenceInt(context: Context, key: String?, defValue: Int): Int {
        return context.getSharedPreferences(PREF_FILE, Context.MODE_PRIVATE).getInt(key, defValue)
    }

    fun getSharedPreferenceBoolean(context: Context, key: String?, defValue: Boolean): Boolean {
        return context.getSharedPreferences(PREF_FILE, Context.MODE_PRIVATE).getBoolean(key, defValue)
    }
}
