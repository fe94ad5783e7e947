/*
 * Registers through PlaybackReceiver for headset connection-state changes and reacts only to a
 * disconnect.
 */
package pl.obvania.infrastructure.receivers

import android.bluetooth.BluetoothHeadset
import android.bluetooth.BluetoothProfile
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * Pauses when a Bluetooth headset disconnects.
 */
class BluetoothHeadsetReceiver @Inject constructor(@ApplicationContext context: Context) :
    PlaybackReceiver(context, IntentFilter(BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED)) {

    override fun onReceive(context: Context, intent: Intent) {
        // A missing EXTRA_STATE reads as -1, which matches no state, so intents without it are
        // ignored, as are connecting states.
        if (intent.getIntExtra(BluetoothProfile.EXTRA_STATE, -1) == BluetoothProfile.STATE_DISCONNECTED) onPause()
    }
}
