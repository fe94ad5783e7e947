/*
 * Drives Robolectric's main looper until a condition holds, and fails with an AssertionError once
 * the real-time timeout runs out.
 */
package pl.obvania

import android.os.Looper
import java.time.Duration
import org.robolectric.Shadows.shadowOf

/**
 * Runs the main looper, letting its clock and real time pass, until [condition] holds.
 */
fun waitUntil(what: String, timeoutMs: Long = 10_000, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (System.currentTimeMillis() < end) {
        if (condition()) return
        // Each round sleeps 20 ms of real time, so background threads can work. It then advances
        // the looper clock by 50 ms and runs what falls due.
        Thread.sleep(20)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
    }
    // One last check after the deadline, so a condition that became true during the final idle
    // still passes.
    if (!condition()) throw AssertionError("timed out waiting for $what")
}

