/*
 * Registers and unregisters the call, headset and Bluetooth receivers as one group, giving all of
 * them the same pause and resume callbacks.
 */
package pl.obvania.infrastructure.receivers

import javax.inject.Inject

/**
 * The receivers that pause playback: a call, a headset unplugged, a Bluetooth headset or device
 * lost. Only the end of a call resumes it.
 */
class ReceiversManager @Inject constructor(
    callReceiver: CallReceiver,
    headsetReceiver: HeadsetReceiver,
    bluetoothHeadsetReceiver: BluetoothHeadsetReceiver,
    bluetoothReceiver: BluetoothReceiver
) {
    private val receivers = listOf(callReceiver, headsetReceiver, bluetoothHeadsetReceiver, bluetoothReceiver)

    fun register(onPause: () -> Unit, onResume: () -> Unit) {
        // Every receiver gets both callbacks. Whether onResume is ever called depends on each
        // receiver's own onReceive.
        receivers.forEach { it.register(onPause, onResume) }
    }

    fun unregister() {
        receivers.forEach { it.unregister() }
    }
}
