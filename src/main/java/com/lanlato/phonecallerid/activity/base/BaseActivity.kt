/*
 * Applies the saved theme to activities that extend this class while they are created. onCreate
 * builds the preference helper and then calls setAppTheme, which reads "selectedTheme" and either
 * applies the default style or applies customTheme and paints the window background with the image
 * decoded from the stored path.
 */
package com.lanlato.phonecallerid.activity.base

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.lanlato.phonecallerid.R
import com.lanlato.phonecallerid.utils.SharePreferenceHelper

open class BaseActivity : AppCompatActivity() {
    private val THEME = "selectedTheme"
    private var nothing: Int = 11
    private lateinit var sharePreferenceHelper: SharePreferenceHelper
    private var themeList = ArrayList<Int>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        sharePreferenceHelper = SharePreferenceHelper()
        // Must follow the helper's creation, because setAppTheme reads preferences through it.
        setAppTheme(this)
    }

    // The stored theme value is the path of a background image file
    private fun setAppTheme(context: Context) {
        // A missing key ("0"), a stored empty string or null select the default theme.
        val string =
            sharePreferenceHelper.getSharedPreferenceString(this@BaseActivity, THEME, "0")
        if (string == null || string.isEmpty() || string == "0"){
            context.theme.applyStyle(R.style.Theme_NumberLocator, true)
        }else{
            // With force set to true, customTheme's attributes replace the ones already set.
            context.theme.applyStyle(R.style.customTheme, true)
            val bitmap = BitmapFactory.decodeFile(string)
            val drawabale: Drawable = BitmapDrawable(resources, bitmap)
            window.setBackgroundDrawable(drawabale)
        }
    }


}
