/*
 * Stateless singleton that can serve as an ActivityResultCallback wherever a launcher needs one
 * but no outcome is processed.
 */
package com.lanlato.phonecallerid.activity

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

internal object OnCreateResultCallback : ActivityResultCallback<ActivityResult> {
    /**
     * Ignores every result.
     */
    override fun onActivityResult(result: ActivityResult) {}
}
