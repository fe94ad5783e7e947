/*
 * Stand-in for the ad services the app shows ads from (a VAST audio pre-roll, interstitials between
 * screens, banners) and for the consent platform behind them. Ad services are not rebuilt here: this
 * never reaches a network and always answers "no ad", after which the app goes on as it does when
 * no ad is filled. Each request is logged under the tag "AdNetwork".
 */
package adnetwork

import android.content.Context
import android.util.Log

object AdNetwork {
    private const val TAG = "AdNetwork"
    private const val CONSENT_STORE = "ad_consent"

    fun initialize(context: Context) {
        Log.i(TAG, "initialize ${context.packageName}")
    }

    /**
     * Plays the VAST ad the tag asks for and returns once it is over; false when no ad was
     * played.
     */
    suspend fun showVast(tagUrl: String): Boolean {
        Log.i(TAG, "VAST request $tagUrl: no ad")
        return false
    }

    /**
     * Shows an interstitial, then calls [onClosed]; with no ad it is called at once.
     */
    fun showInterstitial(onClosed: () -> Unit) {
        Log.i(TAG, "interstitial request: no ad")
        onClosed()
    }

    /**
     * Whether a banner was filled for the slot.
     */
    fun loadBanner(): Boolean {
        Log.i(TAG, "banner request: no ad")
        return false
    }

    /**
     * Forgets the user's consent choices, so the consent form is asked again.
     */
    fun resetConsent(context: Context) {
        context.getSharedPreferences(CONSENT_STORE, Context.MODE_PRIVATE).edit().clear().apply()
        Log.i(TAG, "consent reset")
    }
}
