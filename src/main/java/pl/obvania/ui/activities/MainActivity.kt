/*
 * Single activity hosting the Compose navigation, which it hands callbacks reaching the ad and
 * analytics services. Push links arrive as an intent extra, both at creation and, when the
 * activity already exists, through onNewIntent.
 */
package pl.obvania.ui.activities

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.gemius.sdk.audience.BaseEvent
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import pl.obvania.infrastructure.AppPreferences
import pl.obvania.infrastructure.analytics.AnalyticsKey
import pl.obvania.infrastructure.analytics.GemiusEventAudienceManager
import pl.obvania.infrastructure.services.ads.AdsService
import pl.obvania.ui.composables.navigation.AppFeaturesNavigation
import pl.obvania.ui.theme.RadioTheme
import pl.obvania.ui.viewModels.MainViewModel
import pl.obvania.utils.Consts
import pl.obvania.utils.openUrl

/**
 * The app's one screen. It also opens the address a push notification carries.
 */
@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {
    @Inject
    lateinit var appPreferences: AppPreferences

    @Inject
    lateinit var adsService: AdsService

    @Inject
    lateinit var gemiusEventAudienceManager: GemiusEventAudienceManager

    private val mainViewModel: MainViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before setContent, so a link from a cold start opens right away. openMessageLink
        // removes the extra after reading it.
        openMessageLink(intent)
        setContent {
            RadioTheme {
                // Each screen shown is reported to the audience manager as a full page view keyed
                // by screen.
                AppFeaturesNavigation(
                    onNewAudienceEvent = { screen ->
                        gemiusEventAudienceManager.onNewAudienceEvent(AnalyticsKey.SCREEN, screen, BaseEvent.EventType.FULL_PAGEVIEW)
                    },
                    resetConsent = ::resetConsent,
                    showAd = ::showAd,
                    mainViewModel = mainViewModel
                )
            }
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        openMessageLink(intent)
    }

    private fun resetConsent() {
        adsService.resetConsent()
        gemiusEventAudienceManager.onNewAudienceEvent(AnalyticsKey.RESET_CONSENT, "contactView", BaseEvent.EventType.ACTION)
    }

    /**
     * The interstitial before a screen opens, then [action].
     */
    private fun showAd(action: () -> Unit): Job = lifecycleScope.launch {
        // The returned Job matches the (() -> Unit) -> Job type the navigation expects. The action
        // itself runs from the ad's onClosed callback.
        adsService.showInterstitial(action)
    }

    private fun openMessageLink(intent: Intent) {
        val link = intent.getStringExtra(Consts.LINK_FROM_FCM) ?: return
        // After removal, a later read of this same intent object finds no link and returns early.
        intent.removeExtra(Consts.LINK_FROM_FCM)
        // Uri.parse does not validate, so any string becomes a Uri that openUrl then tries to
        // view.
        Intent(Intent.ACTION_VIEW, Uri.parse(link)).openUrl(this)
    }
}
