/*
 * Base for broadcast receivers that forward system events to pause and resume callbacks. register
 * stores the callbacks and registers with the context once. unregister undoes that, so either
 * method may be called repeatedly.
 */
package pl.obvania.infrastructure.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.IntentFilter
import androidx.core.content.ContextCompat

/**
 * A broadcast receiver that, while registered, tells the player to pause or resume.
 */
abstract class PlaybackReceiver(private val context: Context, private val filter: IntentFilter) : BroadcastReceiver() {
    /**
     * Subclasses call these from onReceive. They do nothing until register supplies real ones.
     */
    protected var onPause: () -> Unit = {}
    protected var onResume: () -> Unit = {}
    private var registered = false

    fun register(onPause: () -> Unit, onResume: () -> Unit) {
        this.onPause = onPause
        this.onResume = onResume
        // A repeated register only swaps the callbacks. The flag keeps the same receiver from
        // being registered twice.
        if (!registered) {
            ContextCompat.registerReceiver(context, this, filter, ContextCompat.RECEIVER_EXPORTED)
            registered = true
        }
    }

    fun unregister() {
        if (registered) {
            context.unregisterReceiver(this)
            registered = false
        }
    }
}
