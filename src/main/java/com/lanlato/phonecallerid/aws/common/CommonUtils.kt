/*
 * Static helpers: pull a digit run of a set length out of text, reach the app database through the
 * application instance, and check whether a context can still be used for Glide loads.
 */
package com.lanlato.phonecallerid.aws.common

import android.app.Activity
import android.content.Context
import com.lanlato.phonecallerid.application.ApplicationClass
import com.lanlato.phonecallerid.domain.db.Apps_database
import com.lanlato.phonecallerid.domain.db.DatabaseClient

class CommonUtils {
    companion object {

        // Returns the first run of digits in str that is exactly num characters long.
        fun extractCode(str: String, num: Int): String? {
            // Adjacent non-digits leave empty strings, which never match a positive num; "Code
            // 4821." with num 4 yields "4821".
            val words = str.split(Regex("[^0-9]")).toTypedArray()
            for (word in words) {
                if (word.length == num) {
                    return word
                }
            }
            return null
        }

        fun getDataBaseObject(): Apps_database {
            // Requires ApplicationClass.instance to be set, or the !! throws.
            return DatabaseClient.getInstance(ApplicationClass.instance!!.applicationContext)
        }

        fun isValidContextForGlide(context: Context?): Boolean {
            if (context == null) {
                return false
            }
            if (context is Activity) {
                // A destroyed or finishing Activity is rejected; any other non-null context is
                // accepted.
                return !context.isDestroyed && !context.isFinishing
            }
            return true
        }

    }
}
