/*
 * Firebase messaging entry point that forwards each push to FirebaseNotificationService. A new
 * token is only logged.
 */
package pl.obvania.infrastructure.services.notification

import android.util.Log
import com.google.firebase.messaging.RemoteMessage
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import pl.obvania.utils.Consts

/**
 * Receives push messages. Title and body come from the notification part or from the data; the
 * data's url is what a tap opens.
 */
@AndroidEntryPoint
class CloudMessageService : Hilt_CloudMessageService() {
    @Inject
    lateinit var firebaseNotificationService: FirebaseNotificationService

    override fun onMessageReceived(message: RemoteMessage) {
        // The notification part wins over the data part. Without any title the notifier falls back
        // to the app name, and a message without the link key opens the app with no address to
        // follow.
        firebaseNotificationService.showNotification(
            title = message.notification?.title ?: message.data["title"],
            body = message.notification?.body ?: message.data["body"],
            url = message.data[Consts.LINK_FROM_FCM]
        )
    }

    override fun onNewToken(token: String) {
        Log.d("CloudMessageService", "new token")
    }
}
