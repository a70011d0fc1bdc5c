/*
 * Renders the settings screen inside Compose from an inflated view-binding layout and wires its
 * rows to actions. The binding is remembered so that recomposition reuses one inflated layout.
 * Each update pass recreates the preference helper and reassigns the click listeners. The theme
 * and restore rows both read the stored user email, with its domain suffix stripped, to choose a
 * path.
 */
package com.lanlato.phonecallerid.fragment

import android.content.Intent
import android.view.LayoutInflater
import android.widget.Toast
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.lanlato.phonecallerid.activity.ContactBackupActivity
import com.lanlato.phonecallerid.applocker.SetAppLockActivity
import com.lanlato.phonecallerid.databinding.SettingsLayoutBinding
import com.lanlato.phonecallerid.them.ThemesActivity
import com.lanlato.phonecallerid.utils.Dialogues
import com.lanlato.phonecallerid.utils.SharePreferenceHelper
import es.dmoral.toasty.Toasty

@Composable
fun SettingFragment() {

    val context = LocalContext.current

    // Remembered so that recomposition reuses one inflated layout instead of inflating a new one
    // each time.
    val binding = remember { SettingsLayoutBinding.inflate(LayoutInflater.from(context)) }

    lateinit var preferenceHelper: SharePreferenceHelper
    var fileKey = ""


    // The update lambda runs after the view is created, so preferenceHelper and the listeners are
    // set before any tap can reach them.
    AndroidView(
        { binding.root }, modifier = Modifier
            .padding(horizontal = 20.dp)
            .fillMaxSize(), update = {

            preferenceHelper = SharePreferenceHelper()

            binding.applockLayout.setOnClickListener {
                context.startActivity(Intent(context, SetAppLockActivity::class.java))
            }

            binding.backupLayout.setOnClickListener {
                context.startActivity(Intent(context, ContactBackupActivity::class.java))
            }

            binding.themeLayout.setOnClickListener {
                val key = preferenceHelper.getSharedPreferenceString(context, "user_email", "0").toString().replace("@gmail.com", "")
                if (key.equals("0")) {
                    Dialogues.themeDialog(context, preferenceHelper)
                } else {
                    context.startActivity(Intent(context, ThemesActivity::class.java))
                }
            }

            binding.langLayout.setOnClickListener {
                Toasty.info(context, "Working on it", Toast.LENGTH_SHORT).show()
            }

            binding.btnRestore.setOnClickListener {
                // Assigns the outer fileKey instead of a new local, using the same email lookup
                // with the "0" default as the theme row.
                fileKey = preferenceHelper.getSharedPreferenceString(context, "user_email", "0").toString().replace("@gmail.com", "")
                if (fileKey.equals("0")) {
                    Dialogues.dialogueRestore(
                        context,
                        false,
                        preferenceHelper
                    )
                } else {
                    Dialogues.dialogueRestore(
                        context,
                        false,
                        preferenceHelper
                    )
                }
            }
        })

}
