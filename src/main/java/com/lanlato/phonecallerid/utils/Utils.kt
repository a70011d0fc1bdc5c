/*
 * Groups app-wide helpers that share no state with one another, apart from vcfFile, which creatDir
 * sets. They cover a version-plus-config string, string storage in the private "spm_sharePref"
 * preferences file, reading a contact vCard from a content Uri, view visibility and slide
 * animations, random-coloured oval backgrounds, and a dialog that sends the user to the system
 * default-apps settings.
 */
package com.lanlato.phonecallerid.utils

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.provider.Settings
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import com.lanlato.phonecallerid.R
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStream
import java.util.Random

object Utils {
    private var vcfFile: File? = null
    private var fileKey: String? = null
    private var fileKeyuser:String? = null

    fun getFetchConfigString(context: Context): String? {
        try {
            // Joins the app's versionName and Constants.fetched_configs with an underscore, so
            // "2.1" and "abc" give "2.1_abc"; null comes back only when the package lookup fails.
            return context.packageManager.getPackageInfo(context.packageName, 0).versionName+"_"+Constants.fetched_configs
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        return null
    }



        /**
         * All three preference helpers use the same file, so ClearSharadResources also erases
         * every value setPreference stored; apply writes to disk in the background.
         */
        fun setPreference(context: Context,key_String:String,input : String) {
            val sharedPref = context?.getSharedPreferences("spm_sharePref", Context.MODE_PRIVATE)
            val editor = sharedPref!!.edit()
            editor.putString(key_String, input)
            editor.apply()
        }

        fun ClearSharadResources(context: Context)
        {
            val sharedPref = context?.getSharedPreferences("spm_sharePref", Context.MODE_PRIVATE)
            val editor = sharedPref!!.edit()
            editor.clear()
            editor.apply()

        }

        fun getPreference(context: Context, input : String) : String {
            val sharedPref = context.getSharedPreferences("spm_sharePref", Context.MODE_PRIVATE)

            // A missing key yields the string "0", so callers cannot tell an absent key from a
            // stored "0".
            return sharedPref.getString(input,"0")!!
        }

        /**
         * Reads the stream one byte at a time into memory and decodes the whole buffer as UTF-8. A
         * null uri or a failed open returns an empty string, and a read error returns whatever was
         * read before it.
         */
        fun parseContactVCard(context: Context, uri: Uri?): String {
            var vCard: String
            val resolver = context.contentResolver
            var input: InputStream? = null
            try {
                if (uri != null) {
                    input = resolver.openInputStream(uri)
                }
            } catch (e: FileNotFoundException) {
                e.printStackTrace()
            }
            if (input != null) {
                val bytes = ByteArrayOutputStream()
                var curByte: Int
                try {
                    while (input.read().also { curByte = it } != -1) {
                        bytes.write(curByte)
                    }
                } catch (ex: IOException) {
                    ex.printStackTrace()
                } finally {
                    try {
                        input.close()
                    } catch (ex: IOException) {
                        ex.printStackTrace()
                    }
                }
                vCard = bytes.toString("UTF-8")
            } else vCard = ""
            return vCard
        }

    /**
     * Creates the backup_contacts folder under internal storage if needed and only records the
     * .vcf path; the file itself is not created here.
     */
    fun creatDir(context: Activity) {
        val dir: File = File(context.filesDir, "backup_contacts")
        if (!dir.exists()) {
            dir.mkdir()
        }
        vcfFile = File(dir, "backup_contacts.vcf")
    }

    fun leftToRight(context: Context): Animation? {
        return AnimationUtils.loadAnimation(context, R.anim.slide_in_left)
    }
    fun rightToLeft(context: Context): Animation? {
        return AnimationUtils.loadAnimation(context, R.anim.slide_in_right)
    }

    fun visible(view: View){
        view.visibility = View.VISIBLE
    }

    /**
     * As a member extension of Utils, this can be called as view.gone() only where Utils is the
     * receiver in scope, such as inside with(Utils).
     */
    fun View.gone(){
        visibility = View.GONE
    }

    fun invisible(view: View){
        view.visibility = View.INVISIBLE
    }

    fun createOvalShape(): GradientDrawable {
        val shape = GradientDrawable()
        shape.shape = GradientDrawable.OVAL
        shape.setColor(generateRandomColor())

        return shape
    }

    // Utility function to convert dp to pixels
    private fun dpToPx(dp: Int, context: Context): Int {
        val scale = context.resources.displayMetrics.density
        // Truncates rather than rounds: 10 dp at density 2.75 gives 27.5, which is returned as 27.
        return (dp * scale).toInt()
    }

    private fun generateRandomColor(): Int {
        val random = Random()
        // nextInt(256) yields 0 to 255 for each channel, and alpha 255 keeps every colour fully
        // opaque, so createOvalShape gets a new opaque colour on each call.
        return Color.argb(255, random.nextInt(256), random.nextInt(256), random.nextInt(256))
    }

    fun showManualSetAsDefaultDialog(context: Context) {
        val builder = AlertDialog.Builder(context)
        builder.setTitle("Set as Default Dialer")
        builder.setMessage(context.resources.getString(R.string.content_setting))
        builder.setPositiveButton("Open Settings") { dialog, _ ->
            openDeviceSettings(context)
        }
        builder.setNegativeButton("Cancel") { dialog, _ ->
            dialog.dismiss()
        }
        val dialog = builder.create()

        dialog.show()
    }

    private fun openDeviceSettings(context: Context) {
        // Opens the system screen for choosing default apps, where the user can pick the default
        // dialer by hand.
        val intent = Intent(Settings.ACTION_MANAGE_DEFAULT_APPS_SETTINGS)
        context.startActivity(intent)
    }



}
