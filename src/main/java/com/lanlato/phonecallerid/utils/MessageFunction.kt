/*
 * Provides SMS helpers built around one record shape: a HashMap whose keys are the KEY constants
 * below. mappingInbox builds these maps, and removeDuplicates reads every key back and rebuilds
 * each map through mappingInbox, so both must use the same key set. createCachedFile and
 * readCachedFile persist lists of these maps to app-private files. Other members check
 * permissions, format millisecond timestamps, send a text, resolve a number to a contact name and
 * wrap a ContentObserver; none of them keep state between calls.
 */
package com.lanlato.phonecallerid.utils

import android.content.ContentResolver
import android.content.Context
import android.content.pm.PackageManager
import android.database.ContentObserver
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.provider.ContactsContract
import android.telephony.SmsManager
import androidx.core.app.ActivityCompat
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.text.SimpleDateFormat
import java.util.Date

object MessageFunction {
    const val _ID = "_id"
    const val KEY_THREAD_ID = "thread_id"
    const val KEY_NAME = "name"
    const val KEY_PHONE = "phone"
    const val KEY_MSG = "msg"
    const val KEY_TYPE = "type"
    const val KEY_TIMESTAMP = "timestamp"
    /**
     * The read flag is stored under "reas", so readers have to use KEY_READ rather than the
     * literal "read".
     */
    const val KEY_READ="reas"
    const val KEY_TIME="time"
    const val KEY_HEADER="header"

    // A null context counts as having all permissions
    fun hasPermissions(context: Context?, vararg permissions:String?):Boolean=context?.let{
        permissions.all { permission ->
            ActivityCompat.checkSelfPermission(it, permission!!) == PackageManager.PERMISSION_GRANTED }
    }?:true

    @JvmStatic
    fun converToTime(timestamp: String):String{
        val milliSeconds= java.lang.Long.parseLong(timestamp)
        val calendar:Date=Date(milliSeconds)
        val formatter= SimpleDateFormat("MMM dd, yyyy")
       return formatter.format(calendar)
    }
    @JvmStatic
    fun converToTimeHome(timestamp:String):String{
        val milliSeconds= java.lang.Long.parseLong(timestamp)
        val calendar:Date=Date(milliSeconds)
        val formatter= SimpleDateFormat("EEE")
        return formatter.format(calendar)
    }
    @JvmStatic
    fun mappingInbox(_id: String, threadId: String, name: String, phone: String, msg: String, type: String, timestamp: String, reas: String, time: String, notificationCount: String): HashMap<String, String> {
        val map = HashMap<String, String>()
        map.put(_ID,_id)
        map.put(KEY_THREAD_ID,threadId)
        map.put(KEY_NAME,name)
        map.put(KEY_PHONE,phone)
        map.put(KEY_MSG,msg)
        map.put(KEY_TYPE,type)
        map.put(KEY_TIMESTAMP,timestamp)
        map.put(KEY_READ,reas)
        map.put(KEY_TIME,time)
        map.put(KEY_HEADER,notificationCount)
        return map
    }
    /**
     * Keeps the first map for each thread_id, compared as integers, and drops the later ones, so
     * input order decides which entry survives; thread ids [5, 3, 5] give [5, 3]. Each kept entry
     * is rebuilt through mappingInbox as a new map. All ten keys must be present and non-null, and
     * thread_id must parse as an Int, or the call throws. The nested scan makes the work grow with
     * the square of the list size.
     */
    fun removeDuplicates(smsList: ArrayList<HashMap<String, String>>):ArrayList<HashMap<String, String>>{
        val tempList=ArrayList<HashMap<String, String>>()
        var isDuplicate=false

        for (j in smsList.indices){
            for(i in tempList.indices) {
                if (Integer.parseInt(tempList[i][KEY_THREAD_ID]!!) == Integer.parseInt(smsList[j][KEY_THREAD_ID]!!)) {
                    isDuplicate = true
                    break
                }
            }
            if(!isDuplicate)
                tempList.add(mappingInbox(smsList[j][_ID]!!,smsList[j][KEY_THREAD_ID]!!,smsList[j][KEY_NAME]!!,smsList[j][KEY_PHONE]!!,smsList[j][KEY_MSG]!!,smsList[j][KEY_TYPE]!!,smsList[j][KEY_TIMESTAMP]!!,smsList[j][KEY_READ]!!,smsList[j][KEY_TIME]!!,smsList[j][KEY_HEADER]!!))
            // The flag is reset for every input entry so that one duplicate does not suppress the
            // ones after it.
            isDuplicate=false
        }
        return tempList
    }
    @JvmStatic
    fun sendSMS(toPhoneNumber:String,smsMessage:String):Boolean {
        var sendSms=true
        try {
            val smsManager=SmsManager.getDefault()
            smsManager.sendTextMessage(toPhoneNumber,null,smsMessage,null,null)
            sendSms=true
        } catch (e:Exception){
            e.printStackTrace()
            sendSms=false
        }
        return sendSms
    }

    /**
     * Falls back to the number itself when no contact matches or the query returns null, and takes
     * the display name from the first matching row.
     */
    fun getContactbyPhoneNumber(context: Context, phoneNumber: String): String {
        var name:String=phoneNumber
        val contactUri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(phoneNumber))
        val projection = arrayOf(ContactsContract.PhoneLookup.DISPLAY_NAME)
        context.contentResolver.query(contactUri, projection, null, null, null)?.use {
            cursor ->
            if(cursor.moveToFirst()){
                name = cursor.getString(cursor.getColumnIndex(ContactsContract.PhoneLookup.DISPLAY_NAME))
            }
        }
        return name
    }

    @Throws(IOException::class)
    fun createCachedFile(context: Context, key: String, list: ArrayList<HashMap<String, String>>){
        val fos: FileOutputStream = context.openFileOutput(key, Context.MODE_PRIVATE)
        val os = ObjectOutputStream(fos)
        os.writeObject(list)
        os.close()
        fos.close()
    }
    @Throws(IOException::class, ClassNotFoundException::class)
    fun readCachedFile(context: Context, key: String):Any{
        try {
            val fis: FileInputStream = context.openFileInput(key)
            return fis.use {
                val ois = ObjectInputStream(it)
                ois.use { ois.readObject() }
            }
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
            return 0
        } catch (e: Exception) {
            e.printStackTrace()
            return 0
        }

    }
    /**
     * The callback runs on the main thread through the main-looper Handler. With
     * notifyForDescendants set to true, changes under child URIs also trigger it. The observer is
     * returned so the caller can unregister it later.
     */
    inline fun ContentResolver.registerObserver(uri: Uri, crossinline observer: (selfChange: Boolean) -> Unit): ContentObserver {
        val contentObserver = object : ContentObserver(Handler(Looper.getMainLooper())) {
            override fun onChange(selfChange: Boolean) {
                observer(selfChange)
            }
        }
        registerContentObserver(uri, true, contentObserver)
        return contentObserver
    }
}
