/*
 * Builds the playback notification and the push-message notification with real NotificationManager
 * objects. It reads their saved PendingIntents through Robolectric shadows to check the title and
 * where each tap leads.
 */
package pl.obvania.infrastructure.services

import android.app.Application
import android.app.NotificationManager
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import pl.obvania.data.wrappers.PlayerMediaItemModel
import pl.obvania.infrastructure.hiltModules.AndroidModule_ProvideNotificationManagerFactory
import pl.obvania.infrastructure.services.music.MediaType
import pl.obvania.infrastructure.services.music.MusicService
import pl.obvania.infrastructure.services.music.MusicServiceActions
import pl.obvania.infrastructure.services.notification.FirebaseNotificationService
import pl.obvania.infrastructure.services.notification.RadioNotificationService
import pl.obvania.utils.Consts

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NotificationsTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val notificationManager: NotificationManager =
        AndroidModule_ProvideNotificationManagerFactory.provideNotificationManager(context)

    @Test
    fun playbackNotificationActionReachesTheServiceAsPauseOrPlay() {
        val service = RadioNotificationService(context, notificationManager)
        val item = PlayerMediaItemModel("Nad Wisłą", "Jan Wierzbowski", "Stacja Rock", null, "http://x/stream.wav", MediaType.CHANNELS)
        // While playing, the single action must be pause. While stopped, it must be play.
        for ((playing, action) in listOf(true to MusicServiceActions.PAUSE_NOTIFICATION, false to MusicServiceActions.PLAY_NOTIFICATION)) {
            val notification = service.build(item, playing, null)
            assertEquals("Nad Wisłą", shadowOf(notification).contentTitle)
            // The notification has exactly one action. savedIntent is the Intent wrapped in its
            // PendingIntent.
            val intent = shadowOf(notification.actions.single().actionIntent).savedIntent
            assertEquals(MusicService::class.java.name, intent.component?.className)
            // Compares with the action extra that MusicService.newIntent builds itself.
            assertEquals(MusicService.newIntent(context, action).getStringExtra("action"), intent.getStringExtra("action"))
        }
    }

    @Test
    fun pushMessageNotificationOpensTheAppWithItsUrl() {
        FirebaseNotificationService(context, notificationManager).showNotification("Nowy odcinek", "Posłuchaj", "https://www.station.example/news/1")
        // Exactly one notification may have been posted.
        val notification = shadowOf(notificationManager).allNotifications.single()
        assertEquals("Nowy odcinek", shadowOf(notification).contentTitle)
        val intent = shadowOf(notification.contentIntent).savedIntent
        // A tap opens MainActivity, carrying the message's link in the LINK_FROM_FCM extra.
        assertEquals("pl.obvania.ui.activities.MainActivity", intent.component?.className)
        assertEquals("https://www.station.example/news/1", intent.getStringExtra(Consts.LINK_FROM_FCM))
    }
}
