/*
 * Registers the four receivers through ReceiversManager and feeds them system broadcasts one at a
 * time. It records the pause and resume callbacks in order, then checks that nothing is delivered
 * after unregistering.
 */
package pl.obvania.infrastructure.receivers

import android.app.Application
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothHeadset
import android.bluetooth.BluetoothProfile
import android.content.Context
import android.content.Intent
import android.telephony.TelephonyManager
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ReceiversManagerTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * Callbacks append here, so the assertion checks both which events happened and their order.
     */
    private val events = mutableListOf<String>()
    private val manager = ReceiversManager(
        CallReceiver(context), HeadsetReceiver(context), BluetoothHeadsetReceiver(context), BluetoothReceiver(context)
    )

    /**
     * Idling the main looper lets the receivers run before the next broadcast is sent.
     */
    private fun send(intent: Intent) {
        context.sendBroadcast(intent)
        ShadowLooper.idleMainLooper()
    }

    private fun call(state: String) =
        send(Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED).putExtra(TelephonyManager.EXTRA_STATE, state))

    @Test
    fun callHeadsetAndBluetoothPauseAndTheEndOfACallResumes() {
        manager.register(onPause = { events += "pause" }, onResume = { events += "resume" })
        call(TelephonyManager.EXTRA_STATE_RINGING)
        call(TelephonyManager.EXTRA_STATE_IDLE)
        send(Intent(Intent.ACTION_HEADSET_PLUG).putExtra("state", 1))
        send(Intent(Intent.ACTION_HEADSET_PLUG).putExtra("state", 0))
        send(Intent(BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED).putExtra(BluetoothProfile.EXTRA_STATE, BluetoothProfile.STATE_CONNECTED))
        send(Intent(BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED).putExtra(BluetoothProfile.EXTRA_STATE, BluetoothProfile.STATE_DISCONNECTED))
        send(Intent(BluetoothDevice.ACTION_ACL_DISCONNECTED))
        // Ringing gives a pause and idle gives a resume. Plugging the headset in (state 1) gives
        // nothing and unplugging it (state 0) gives a pause. Bluetooth connected gives nothing,
        // disconnected gives a pause, and ACL disconnected gives a pause.
        assertEquals(listOf("pause", "resume", "pause", "pause", "pause"), events)

        manager.unregister()
        call(TelephonyManager.EXTRA_STATE_OFFHOOK)
        // After unregister an off-hook call adds nothing, so the count stays at 5.
        assertEquals(5, events.size)
    }
}
