/*
 * Holds one partial wake lock for the app's lifetime, which acquire and release switch on and off.
 */
package pl.obvania.infrastructure.services.music

import android.os.PowerManager
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Keeps the CPU awake while something plays.
 */
@Singleton
class LockService @Inject constructor(powerManager: PowerManager) {
    private val wakeLock: PowerManager.WakeLock =
        powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "radio:playback").apply {
            // The lock is not reference counted, so a single release undoes any number of acquire
            // calls.
            setReferenceCounted(false)
        }

    val isHeld: Boolean
        get() = wakeLock.isHeld

    fun acquire() {
        wakeLock.acquire()
    }

    fun release() {
        if (wakeLock.isHeld) wakeLock.release()
    }
}
