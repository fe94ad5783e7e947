/*
 * Hilt injects adsService during super.onCreate(), so it is ready at the next line. Ads start
 * first, then both notification channels are registered before any service can post to them.
 */
package pl.obvania

import dagger.hilt.android.HiltAndroidApp
import javax.inject.Inject
import pl.obvania.infrastructure.services.ads.AdsService
import pl.obvania.infrastructure.services.notification.FirebaseNotificationService
import pl.obvania.infrastructure.services.notification.RadioNotificationService

/**
 * Sets up at launch what the services need: the ads and the notification channels they post to.
 */
@HiltAndroidApp
class App : Hilt_App() {
    @Inject
    lateinit var adsService: AdsService

    override fun onCreate() {
        super.onCreate()
        adsService.initialize()
        RadioNotificationService.createChannel(this)
        FirebaseNotificationService.createChannel(this)
    }
}
