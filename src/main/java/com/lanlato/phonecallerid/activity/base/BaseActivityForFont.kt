package com.lanlato.phonecallerid.activity.base

import androidx.activity.ComponentActivity

/**
 * Base of the Compose screens that need no AppCompat theme; SplashActivity is the one that uses it.
 */
open class BaseActivityForFont : ComponentActivity()
