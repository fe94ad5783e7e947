/*
 * Runs the whole app through AppRule. It checks that a phone call pauses live playback and that
 * the notification's play action resumes it. It also checks that a push message's notification
 * opens its URL in MainActivity, and that a snackbar message appears and then goes away.
 */
package pl.obvania.jobs

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.telephony.TelephonyManager
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import com.google.firebase.messaging.RemoteMessage
import dagger.hilt.internal.GeneratedComponentManagerHolder
import javax.inject.Provider
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import pl.obvania.AppRule
import pl.obvania.infrastructure.services.music.MusicServiceState
import pl.obvania.infrastructure.services.notification.CloudMessageService
import pl.obvania.infrastructure.services.notification.RadioNotificationService
import pl.obvania.infrastructure.snackbar.SnackbarManager
import pl.obvania.infrastructure.snackbar.SnackbarMessage
import pl.obvania.ui.activities.MainActivity

@RunWith(RobolectricTestRunner::class)
class BackgroundTest {
    @get:Rule
    val app = AppRule()

    /**
     * A getter, so each use fetches the manager from the app under test.
     */
    private val notifications get() = app.app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    @Test
    fun aCallPausesPlaybackAndTheNotificationsPlayResumesIt() {
        app.waitForText(app.rds("station").now.title)
        // The first clickable node beside the live radio label starts the live stream.
        app.buttonsBeside("RADIO NA ŻYWO").onFirst().performClick()
        app.waitForState(MusicServiceState.PLAY)

        app.app.sendBroadcast(
            Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED).putExtra(TelephonyManager.EXTRA_STATE, TelephonyManager.EXTRA_STATE_RINGING)
        )
        // A ringing call moves the service to the state that receivers cause, not the state a user
        // pause causes.
        app.waitForState(MusicServiceState.PAUSED_FROM_RECEIVERS)

        // While paused, the playback notification has one action, titled "Graj". Sending it must
        // restore PLAY.
        val play = shadowOf(notifications).getNotification(RadioNotificationService.NOTIFICATION_ID).actions.single()
        assertEquals("Graj", play.title)
        play.actionIntent.send()
        app.waitForState(MusicServiceState.PLAY)
    }

    @Test
    fun aPushMessagesNotificationOpensItsUrl() {
        val url = "${app.station.server.baseUrl()}/news/radio/1"
        // Builds CloudMessageService through its lifecycle and hands it a message whose data holds
        // a title and a URL.
        Robolectric.buildService(CloudMessageService::class.java).create().get().onMessageReceived(
            RemoteMessage.Builder("app@fcm.googleapis.com").addData("title", "Nowy odcinek").addData("url", url).build()
        )
        // Picked by title, because other notifications may also be posted.
        val notification = shadowOf(notifications).allNotifications.single { shadowOf(it).contentTitle == "Nowy odcinek" }
        // use closes the scenario when the wait ends, including when it times out.
        ActivityScenario.launch<MainActivity>(shadowOf(notification.contentIntent).savedIntent).use {
            app.waitFor("the message's url opened") { app.openedPage() == url }
        }
    }

    @Test
    fun aSnackbarMessageShows() {
        // The app's Hilt component, where a private provider field holds the SnackbarManager.
        val component = (app.app as GeneratedComponentManagerHolder).generatedComponent()
        val manager = ReflectionHelpers.getField<Provider<SnackbarManager>>(component, "snackbarManagerProvider").get()
        manager.showMessage(SnackbarMessage("Brak połączenia z siecią"))
        app.waitForText("Brak połączenia z siecią")
        // The message clears itself, leaving the state null.
        app.waitFor("the message to go") { manager.snackbarMessages.value == null }
    }
}
