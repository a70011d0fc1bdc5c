// Replacement for the ImagePicker library (not served here): start() opens the system's image picker for
// a result (RESULT_OK with the picked image's Uri as data). Cropping and compressing are left to the
// picker. Called members only.
package com.github.dhaval2404.imagepicker

import android.app.Activity
import android.content.Intent

object ImagePicker {
    const val REQUEST_CODE = 2404

    @JvmStatic
    fun with(activity: Activity) = Builder(activity)

    class Builder internal constructor(private val activity: Activity) {
        fun crop() = this
        fun compress(maxSizeKb: Int) = this
        fun maxResultSize(width: Int, height: Int) = this

        fun start() = activity.startActivityForResult(
            Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE), REQUEST_CODE
        )
    }
}
