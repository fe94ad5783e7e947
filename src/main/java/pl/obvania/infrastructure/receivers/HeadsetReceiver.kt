/*
 * Pauses playback through the base receiver's onPause when a headset-plug broadcast reports
 * unplugging. Plugging a headset in never resumes.
 */
package pl.obvania.infrastructure.receivers

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * Pauses when a wired headset is unplugged.
 */
class HeadsetReceiver @Inject constructor(@ApplicationContext context: Context) :
    PlaybackReceiver(context, IntentFilter(Intent.ACTION_HEADSET_PLUG)) {

    override fun onReceive(context: Context, intent: Intent) {
        // State 0 means unplugged and 1 plugged. A missing extra reads as -1, which is ignored
        // like a plug-in.
        if (intent.getIntExtra("state", -1) == 0) onPause()
    }
}
