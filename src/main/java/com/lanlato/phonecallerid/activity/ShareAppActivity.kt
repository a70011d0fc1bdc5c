/*
 * Hosts the Compose share button and registers an activity-result launcher, with an empty
 * callback, in shareContract.
 */
package com.lanlato.phonecallerid.activity

import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.compose.setContent

class ShareAppActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The launcher is registered in onCreate because Activity Result registration must happen
        // before the activity reaches STARTED.
        shareContract=registerForActivityResult(ActivityResultContracts.StartActivityForResult()){

        }
        setContent {
            ShareAppButton()
        }

    }
}
