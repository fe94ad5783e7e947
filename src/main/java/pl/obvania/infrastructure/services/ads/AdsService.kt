/*
 * Wraps the AdNetwork SDK: one-time initialization, the VAST gate in front of playback,
 * interstitials and consent reset. showVAST suspends, so the caller's coroutine waits through the
 * ad before AdsPlaybackCallback starts playback.
 */
package pl.obvania.infrastructure.services.ads

import adnetwork.AdNetwork
import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.withTimeoutOrNull
import pl.obvania.infrastructure.services.music.MusicServiceState
import pl.obvania.utils.Consts

/**
 * The ads: the VAST pre-roll before playback starts and the interstitial before a screen opens.
 */
@Singleton
class AdsService @Inject constructor(@ApplicationContext private val context: Context) {

    fun initialize() {
        AdNetwork.initialize(context)
    }

    /**
     * Plays the pre-roll, unless the tap only pauses what plays, then hands over to the callback.
     * An ad that does not answer in time is skipped.
     */
    suspend fun showVAST(musicServiceState: MusicServiceState, adsPlaybackCallback: AdsPlaybackCallback) {
        // Any state other than PLAY or PREPARE, for example PAUSE or NOT_INIT, shows the ad first.
        // The callback runs in both cases.
        if (musicServiceState != MusicServiceState.PLAY && musicServiceState != MusicServiceState.PREPARE) {
            // With adTimeoutSeconds = 10 the ad gets 10000 ms. withTimeoutOrNull then cancels it
            // and returns null instead of throwing, so onAdFinished still runs.
            withTimeoutOrNull(adsPlaybackCallback.adTimeoutSeconds * 1000L) {
                // Appending the current time in milliseconds makes each request URL differ from
                // the previous one.
                AdNetwork.showVast(Consts.VAST_LINK + System.currentTimeMillis())
            }
        }
        adsPlaybackCallback.onAdFinished()
    }

    fun showInterstitial(onClosed: () -> Unit) {
        AdNetwork.showInterstitial(onClosed)
    }

    fun resetConsent() {
        AdNetwork.resetConsent(context)
    }
}
