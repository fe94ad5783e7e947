/*
 * Registers through PlaybackReceiver for Bluetooth ACL disconnects only.
 */
package pl.obvania.infrastructure.receivers

import android.bluetooth.BluetoothDevice
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * Pauses when the link to a Bluetooth device is lost.
 */
class BluetoothReceiver @Inject constructor(@ApplicationContext context: Context) :
    PlaybackReceiver(context, IntentFilter(BluetoothDevice.ACTION_ACL_DISCONNECTED)) {

    override fun onReceive(context: Context, intent: Intent) {
        // The filter admits only ACL_DISCONNECTED, so every delivery pauses, whichever device
        // dropped.
        onPause()
    }
}
