/*
 * Checks ManagerBridge's debounced re-check on the main looper, which is advanced with
 * Robolectric's idleFor. The counter passed to ManagerBridge counts how many checks actually ran.
 */
package app.device

import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The tracker re-check: repeated requests run one check, 100 ms after the last one. */
@RunWith(RobolectricTestRunner::class)
class ManagerBridgeTest {
    @Test
    fun recheckIsDebounced() {
        var checks = 0
        val scheduler = ManagerBridge { checks++ }.bridge
        scheduler.scheduleCheck()
        // Worked timeline: calls at 0 and 60 ms. At 120 ms no check has run, so the first request
        // was replaced, and at 160 ms (60 + 100) the single check runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(60))
        scheduler.scheduleCheck()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(60))
        assertEquals(0, checks)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(40))
        assertEquals(1, checks)
    }
}
