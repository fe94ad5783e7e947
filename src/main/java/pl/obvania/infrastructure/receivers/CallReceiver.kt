/*
 * Turns phone state broadcasts into the pause and resume callbacks of PlaybackReceiver. It listens
 * through the base class for ACTION_PHONE_STATE_CHANGED.
 */
package pl.obvania.infrastructure.receivers

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.telephony.TelephonyManager
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * Pauses while the phone rings or a call is on, and resumes when the phone is idle again.
 */
class CallReceiver @Inject constructor(@ApplicationContext context: Context) :
    PlaybackReceiver(context, IntentFilter(TelephonyManager.ACTION_PHONE_STATE_CHANGED)) {

    override fun onReceive(context: Context, intent: Intent) {
        // A missing state extra, or any value other than the three named ones, matches no branch
        // and does nothing.
        when (intent.getStringExtra(TelephonyManager.EXTRA_STATE)) {
            TelephonyManager.EXTRA_STATE_RINGING, TelephonyManager.EXTRA_STATE_OFFHOOK -> onPause()
            TelephonyManager.EXTRA_STATE_IDLE -> onResume()
        }
    }
}
