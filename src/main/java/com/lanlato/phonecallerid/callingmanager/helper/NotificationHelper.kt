package com.lanlato.phonecallerid.callingmanager.helper

import android.annotation.SuppressLint
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.telecom.Call
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.lanlato.phonecallerid.R
import com.lanlato.phonecallerid.callingmanager.CallMainActivity

/**
 * The one call notification: incoming, outgoing or ongoing (with its time and the mute and speaker
 * states); tapping it opens the call screen.
 */
object NotificationHelper {
    private const val CHANNEL_ID = "calls"
    private const val NOTIFICATION_ID = 1001

    fun createIncomingNotification(context: Context, call: Call) =
        show(context, call, context.getString(R.string.incoming_call), NotificationCompat.PRIORITY_HIGH)

    fun createOutgoingNotification(context: Context, call: Call) =
        show(context, call, context.getString(R.string.outgoing_call), NotificationCompat.PRIORITY_DEFAULT)

    fun createIngoingCallNotification(context: Context, call: Call, time: String, speaker: String, mute: String) =
        show(context, call, "$time · $speaker · $mute", NotificationCompat.PRIORITY_DEFAULT)

    fun cancelNotification(context: Context) = NotificationManagerCompat.from(context).cancel(NOTIFICATION_ID)

    @SuppressLint("MissingPermission")
    private fun show(context: Context, call: Call, text: String, priority: Int) {
        val manager = context.getSystemService(NotificationManager::class.java)
        manager.createNotificationChannel(NotificationChannel(CHANNEL_ID, "Calls", NotificationManager.IMPORTANCE_HIGH))
        val open = PendingIntent.getActivity(
            context, 0, Intent(context, CallMainActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK),
            PendingIntent.FLAG_IMMUTABLE
        )
        val notification = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_call)
            .setContentTitle(call.details.handle?.schemeSpecificPart)
            .setContentText(text)
            .setPriority(priority)
            .setCategory(NotificationCompat.CATEGORY_CALL)
            .setOngoing(true)
            .setContentIntent(open)
            .build()
        NotificationManagerCompat.from(context).notify(NOTIFICATION_ID, notification)
    }
}
