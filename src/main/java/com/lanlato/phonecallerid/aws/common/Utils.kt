/*
 * Miscellaneous helpers: a version-tagged config key, a string store in the "spm_sharePref"
 * preferences file, reading a picked contact's vCard as text, resolving the backup VCF path, and
 * loading slide animations. setPreference, getPreference and ClearSharadResources all open the
 * same file in mode 0, so they share one set of entries. creatDir resolves the same backup path as
 * AwsOperation.createDir but stores it in this object's own field.
 */
package com.lanlato.phonecallerid.aws.common

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import com.lanlato.phonecallerid.R
import com.lanlato.phonecallerid.utils.Constants
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStream

object Utils {
    fun getFetchConfigString(context: Context): String? {
        return try {
            val pinfo = context.packageManager.getPackageInfo(context.packageName, 0)
            val versionName = pinfo.versionName
            // With version name "1.2" this gives "1.2_" followed by Constants.fetched_configs; it
            // returns null if the package lookup fails.
            versionName + "_" + Constants.fetched_configs
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            null
        }
    }



    fun setPreference(context: Context, key_String: String, input: String) {
        // Mode 0 is Context.MODE_PRIVATE.
        val sharadPref = context.getSharedPreferences("spm_sharePref", 0)
        val sharedPreferences_Editor = sharadPref.edit()
        sharedPreferences_Editor.putString(key_String, input)
        // apply writes to disk in the background, but getPreference sees the new value at once.
        sharedPreferences_Editor.apply()
    }

    fun ClearSharadResources(context: Context) {
        val sharadPref = context.getSharedPreferences("spm_sharePref", 0)
        val sharedPreferences_Editor = sharadPref.edit()
        // clear removes every key in this file, not just one.
        sharedPreferences_Editor.clear()
        sharedPreferences_Editor.apply()
    }

    fun getPreference(context: Context, input: String): String {
        val sharadPref = context.getSharedPreferences("spm_sharePref", 0)
        // Missing keys come back as "0", so callers test for "0" to detect an absent value.
        return sharadPref.getString(input, "0")!!
    }

    fun parseContactVCard(context: Context, data: Uri?): String? {

        // The result stays "" when data is null or cannot be opened; otherwise it holds the whole
        // text.
        var contactVCard: String? = ""
        val contentResolver = context.contentResolver
        var inputStream: InputStream? = null
        if (data != null) {
            try {
                inputStream = contentResolver.openInputStream(data)
            } catch (e: FileNotFoundException) {
                e.printStackTrace()
            }
        }
        if (inputStream != null) {
            val buf = StringBuffer()
            var n: Int
            val reader = inputStream.reader(Charsets.UTF_8)
            try {
                // Reads one UTF-8-decoded char at a time until -1; if an IOException occurs, the
                // text read so far is kept.
                while (reader.read().also { n = it } != -1) {
                    buf.append(n.toChar())
                }
            } catch (e: IOException) {
                e.printStackTrace()
            } finally {
                try {
                    // Closing the reader also closes the underlying input stream.
                    reader.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
            contactVCard = buf.toString()
        }
        return contactVCard
    }



    private var vcfFile: File? = null
    private var fileKey: String? = null
    private var fileKeyuser: String? = null

    fun creatDir(context: Activity) {
        val mediaStorageDir = File(context.filesDir, "backup_contacts")
        //Returns true if and only if the file denoted by this abstract pathname exists; false otherwise
        if (!mediaStorageDir.exists()) {
            //Creates the directory named by this abstract pathname.
            mediaStorageDir.mkdir()
        }
        // Only the path is resolved here; the file itself is not created.
        vcfFile = File(mediaStorageDir, "backup_contacts.vcf")

    }
    fun leftToRight(context: Context): Animation {
        // loadAnimation inflates a new Animation on each call, so callers never share one
        // instance.
        return AnimationUtils.loadAnimation(context, R.anim.slide_in_left)
    }

    fun rightToLeft(context: Context): Animation {
        return AnimationUtils.loadAnimation(context, R.anim.slide_in_right)
    }


}
