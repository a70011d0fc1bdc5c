/*
 * Holds shared helpers in a companion object: extension functions that show a toast or start
 * activities, plain functions that read and write string preferences, and string constants used as
 * preference keys and file names. Because the extensions are declared inside the companion,
 * callers outside this class import them from Extentions.Companion to use them as receivers. The
 * preference helpers and the launch helpers share no state.
 */
package com.lanlato.phonecallerid.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.preference.PreferenceManager
import android.widget.Toast

class Extentions {
    companion object{
        fun Activity.makeToast(message:String){
            Toast.makeText(this, message,Toast.LENGTH_SHORT).show()
        }
        const val name:String = "spm_sharePref"
        const val islogin:String = "islogin"
        const val entered_password:String = "entered_password"
        const val password_changed:String = "password_changed"
        const val passcodeChange:String = "passcodeChange"
        const val headerKeyName:String = "headerKeyName"
        const val disableApplock:String = "disableapplock"
        const val isDarkModeOn:String = "isDarkModeOn"
        const val cardNumber:String = "cardNumber"
        const val notesNumber:String = "notesNumber"
        const val templateNumber:String = "templateNumber"
        /**
         * The .vcf extension marks a vCard file.
         */
        const val backupFileName:String = "backup_contacts.vcf"
        const val themesFileName:String = "themes"
        const val identitiyProvider:String = "securetoken.google.com/YOUR_PROJECT_ID"
        const val lockOpened:String = "lockopened"
        /**
         * The extras lambda runs against a fresh Bundle, so the default empty lambda starts the
         * activity with an empty extras bundle.
         */
        fun <T:Any>Context.open_Activity_with_Bundles(activity:Class<T>,
                                                      extras:Bundle.()->Unit={}){
            val intent= Intent(this,activity).apply {
                putExtras(Bundle().apply(extras))
            }
            startActivity(intent)
        }
        /**
         * Starts the target and then finishes the given activity, so that activity drops out of
         * the back stack; the context and the finished activity can be different objects.
         */
        fun <T:Any>open_next_activity(context: Context, activity:Class<T>, finishActivity:Activity){
            val intent= Intent(context,activity)
            context.startActivity(intent)
            finishActivity.finish()
        }
        fun <T:Any>Context.open_next_activity_new(activity:Class<T>, finishActivity:Activity){
            val intent= Intent(this,activity)
            startActivity(intent)
            finishActivity.finish()
        }
        /**
         * This overload and the Int overload below both use the extra "key", so the started
         * activity has to read it with the getter that matches the type passed.
         */
        fun <T:Any>Context.open_next_activity(activity:Class<T>, finishActivity:Activity, name:String){
            val intent= Intent(this,activity)
            intent.putExtra("key",name)
            startActivity(intent)
            finishActivity.finish()
        }
        fun <T:Any>Context.open_next_activity(activity:Class<T>, finishActivity:Activity, key: Int){
            val intent= Intent(this,activity)
            intent.putExtra("key",key)
            startActivity(intent)
            finishActivity.finish()
        }
        /**
         * Unlike the overloads above, this one leaves the calling activity running.
         */
        fun <T:Any>Context.open_next_activitynew(activity:Class<T>, name:String){
            val intent= Intent(this,activity)
            intent.putExtra("storedVerificationId",name)
            startActivity(intent)
        }
        /**
         * Writes to the default SharedPreferences with apply(), which commits asynchronously
         * without reporting failure.
         */
        fun setPreference(activity: Activity, key_String:String, input:String){
            val preference= PreferenceManager.getDefaultSharedPreferences(activity).edit()
            preference.putString(key_String,input)
            preference.apply()
        }
         /**
          * Reads from the same default SharedPreferences as setPreference and returns "" when the
          * key has never been set.
          */
         fun getPreference(activity: Activity, input:String):String{
             val sharedPreferences= PreferenceManager.getDefaultSharedPreferences(activity).getString(input,"")!!
            return sharedPreferences
        }
    }
}
