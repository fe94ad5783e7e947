/*
 * Posts one notification per push message on the messages channel. The tap relaunches the launcher
 * activity with the link as an extra, which MainActivity.openMessageLink reads in onCreate or
 * onNewIntent. createChannel must have run before posting on Android 8 and later.
 */
package pl.obvania.infrastructure.services.notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import pl.obvania.R
import pl.obvania.utils.Consts

/**
 * Turns a push message into a notification; a tap opens the app with the message's url.
 */
class FirebaseNotificationService @Inject constructor(
    @ApplicationContext private val context: Context,
    private val notificationManager: NotificationManager
) {
    fun showNotification(title: String?, body: String?, url: String?) {
        // The current time truncated to Int is both the notification id and the PendingIntent
        // request code, so separate messages get separate notifications and tap intents instead of
        // replacing each other.
        val id = System.currentTimeMillis().toInt()
        val open = context.packageManager.getLaunchIntentForPackage(context.packageName)
            ?.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            ?.putExtra(Consts.LINK_FROM_FCM, url)
        val builder = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_logo)
            .setContentTitle(title ?: context.getString(R.string.app_name))
            .setContentText(body)
            .setAutoCancel(true)
        // Without a launch intent the notification still shows, but it has no tap action.
        if (open != null) {
            builder.setContentIntent(
                PendingIntent.getActivity(context, id, open, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
            )
        }
        notificationManager.notify(id, builder.build())
    }

    companion object {
        const val CHANNEL_ID = "messages"

        fun createChannel(context: Context) {
            (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).createNotificationChannel(
                NotificationChannel(CHANNEL_ID, context.getString(R.string.messages_channel), NotificationManager.IMPORTANCE_DEFAULT)
            )
        }
    }
}
