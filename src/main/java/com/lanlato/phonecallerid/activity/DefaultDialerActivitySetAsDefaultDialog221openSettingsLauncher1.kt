package com.lanlato.phonecallerid.activity

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

/**
 * Stateless result callback, so this one shared object serves every settings launch.
 */
internal object DefaultDialerActivitySetAsDefaultDialog221openSettingsLauncher1 : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(activityResult: ActivityResult) {
        // The result code is read but not acted upon
        activityResult.resultCode
    }
}
