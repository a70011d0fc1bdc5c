package com.lanlato.phonecallerid.utils

import android.content.Context
import com.lanlato.phonecallerid.aws.common.CommonUtils

object LifecycleUtils {
    /** Whether Glide may load into a view of this context (its activity is not going away). */
    fun canLoadImage(context: Context?) = CommonUtils.isValidContextForGlide(context)
}
