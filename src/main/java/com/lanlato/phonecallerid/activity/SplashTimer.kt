package com.lanlato.phonecallerid.activity

import android.content.Intent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * The splash's timer: after the delay it opens MainActivity and closes the splash, so Back does not
 * return to it.
 */
internal fun splashTimer(activity: SplashActivity): suspend CoroutineScope.() -> Unit = {
    delay(3000)
    activity.startActivity(Intent(activity, MainActivity::class.java))
    activity.finish()
}
