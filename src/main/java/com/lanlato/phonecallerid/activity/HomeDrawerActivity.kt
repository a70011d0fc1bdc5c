package com.lanlato.phonecallerid.activity

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher

/**
 * Top-level and shared. Reading it before it is assigned throws
 * UninitializedPropertyAccessException.
 */
lateinit var shareContract: ActivityResultLauncher<Intent>
