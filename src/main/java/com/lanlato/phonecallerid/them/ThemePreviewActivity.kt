/*
 * Shows a preview of a theme image passed in the launching intent and, once the user confirms it
 * in a dialog, saves that theme and moves on to the dashboard. onCreate reads the "path" and
 * "selected" extras into selectedTheme and selectedPosition, loads the image with Glide, creates
 * the preference helper and wires the buttons. Save opens the confirmation dialog, whose yes
 * button stores both values and opens DashboardActivity. Cancel, the dialog's no button and back
 * all leave without saving.
 */
package com.lanlato.phonecallerid.them

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import com.bumptech.glide.Glide
import com.lanlato.phonecallerid.R
import com.lanlato.phonecallerid.activity.DashboardActivity
import com.lanlato.phonecallerid.databinding.ActivityPreviewActivtyBinding
import com.lanlato.phonecallerid.utils.Extentions
import com.lanlato.phonecallerid.utils.SharePreferenceHelper
import es.dmoral.toasty.Toasty

class ThemePreviewActivity : AppCompatActivity() {
    /**
     * Set in onCreate only when an intent is present, and read by the dialog's apply button, so it
     * must be set before that button is tapped.
     */
    lateinit var selectedPosition: String
    lateinit var binding: ActivityPreviewActivtyBinding
    private lateinit var sharePreferenceHelper: SharePreferenceHelper
    private val THEME = "selectedTheme"
    private val THEMEPOSITION = "selectedThemePosition"
    var imgId: Int = 0

    private var themeList = ArrayList<Int>()
    private var lastSelected: String? = null
    private var nothing = 11
    var selectedTheme = ""
    private var selectedThemePath = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPreviewActivtyBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)

        if (intent != null) {
            // The string template turns a missing extra into the text "null", so selectedTheme and
            // selectedPosition are never Kotlin null.
            selectedTheme = "${intent.getStringExtra("path")}"
            selectedPosition = "${intent.getStringExtra("selected")}"
            Glide.with(this).load(selectedTheme).into(binding.previewBg)
        }

        // Created before any listener is attached, so the apply handler always finds it
        // initialised.
        sharePreferenceHelper = SharePreferenceHelper()
        clickListener()
    }

    private fun clickListener() {

        binding.btnSave.setOnClickListener {
            themeConformationDialog()
        }

        binding.btnCancel.setOnClickListener {
            finish()
        }
    }


    /**
     * Inflates theme_verify_dialog and shows it as a cancelable dialog, so a back press or outside
     * tap dismisses it without saving, just like btn_no.
     */
    private fun themeConformationDialog() {
        val dialogView = LayoutInflater.from(this).inflate(R.layout.theme_verify_dialog, null)
        val dialogBuilder = AlertDialog.Builder(this)
            .setView(dialogView)
            .setCancelable(true)

        val applyBtn = dialogView.findViewById<View>(R.id.btn_yes) as AppCompatButton
        val cancelBtn = dialogView.findViewById<View>(R.id.btn_no) as AppCompatButton
        val dialog = dialogBuilder.create()

        // A transparent window background lets the inflated layout's own shape show without the
        // default dialog frame.
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()

        applyBtn.setOnClickListener(View.OnClickListener {
            if (dialog.isShowing) {
                dialog.dismiss()
            }

            // The theme path and its position are written under separate keys, so they are stored
            // as a pair.
            sharePreferenceHelper.setSharedPreferenceString(this, THEME, selectedTheme)
            sharePreferenceHelper.setSharedPreferenceString(this, THEMEPOSITION, selectedPosition)
            Toasty.success(this, "Theme applied successfully", Toast.LENGTH_SHORT, true).show()


            // After the success toast, the project helper opens DashboardActivity.
            Extentions.open_next_activity(this, DashboardActivity::class.java, this) }

        )

        cancelBtn.setOnClickListener {
            if (dialog.isShowing) {
                dialog.dismiss()
            }
        }

    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

}
