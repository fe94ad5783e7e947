/*
 * Builds the playback notification for MusicService and posts it while the service is not in the
 * foreground. The playing flag picks the single action and the ongoing flag. A session, when
 * present, adds the media style. The action's PendingIntent targets MusicService, so a tap on it
 * arrives in onStartCommand.
 */
package pl.obvania.infrastructure.services.notification

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import androidx.core.app.NotificationCompat
import androidx.media3.session.MediaSession
import androidx.media3.session.MediaStyleNotificationHelper
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import pl.obvania.R
import pl.obvania.data.wrappers.PlayerMediaItemModel
import pl.obvania.infrastructure.services.music.MusicService
import pl.obvania.infrastructure.services.music.MusicServiceActions

/**
 * The playback notification: what plays, and one play or pause action that reaches MusicService
 * as PLAY_NOTIFICATION or PAUSE_NOTIFICATION. A tap opens the app.
 */
class RadioNotificationService @Inject constructor(
    @ApplicationContext private val context: Context,
    private val notificationManager: NotificationManager
) {
    fun build(mediaItem: PlayerMediaItemModel, isPlaying: Boolean, session: MediaSession?): Notification {
        // Both actions go through serviceIntent, each with its own request code.
        val action = if (isPlaying) {
            NotificationCompat.Action(R.drawable.ic_pause_small, context.getString(R.string.notification_pause), serviceIntent(MusicServiceActions.PAUSE_NOTIFICATION))
        } else {
            NotificationCompat.Action(R.drawable.ic_play_small, context.getString(R.string.notification_play), serviceIntent(MusicServiceActions.PLAY_NOTIFICATION))
        }
        val builder = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_play_small)
            .setContentTitle(mediaItem.title)
            .setContentText(mediaItem.artist)
            .setSubText(mediaItem.subtitle)
            .setOnlyAlertOnce(true)
            .setOngoing(isPlaying)
            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            .addAction(action)
        context.packageManager.getLaunchIntentForPackage(context.packageName)?.let { launch ->
            builder.setContentIntent(PendingIntent.getActivity(context, 0, launch, PendingIntent.FLAG_IMMUTABLE))
        }
        if (session != null) {
            // Index 0 is the only action added above.
            builder.setStyle(MediaStyleNotificationHelper.MediaStyle(session).setShowActionsInCompactView(0))
        }
        return builder.build()
    }

    fun show(notification: Notification) {
        notificationManager.notify(NOTIFICATION_ID, notification)
    }

    /**
     * The ordinal is the request code. PendingIntent matching ignores extras, so without distinct
     * codes PLAY_NOTIFICATION and PAUSE_NOTIFICATION would share one PendingIntent and
     * FLAG_UPDATE_CURRENT would overwrite its action.
     */
    private fun serviceIntent(action: MusicServiceActions): PendingIntent =
        PendingIntent.getService(
            context,
            action.ordinal,
            MusicService.newIntent(context, action),
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )

    companion object {
        const val CHANNEL_ID = "playback"
        // MusicService.startForeground uses the same id, so show replaces the foreground
        // notification rather than adding a second one.
        const val NOTIFICATION_ID = 1

        // Low importance keeps the frequently updated playback notification silent.
        fun createChannel(context: Context) {
            (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).createNotificationChannel(
                NotificationChannel(CHANNEL_ID, context.getString(R.string.playback_channel), NotificationManager.IMPORTANCE_LOW)
            )
        }
    }
}
