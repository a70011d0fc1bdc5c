// Stand-in for the Facebook SDK's app events (nothing is sent anywhere here). Called members only.
package com.facebook.appevents

import android.app.Application

object AppEventsLogger {
    @JvmStatic
    fun activateApp(application: Application) {}
}
