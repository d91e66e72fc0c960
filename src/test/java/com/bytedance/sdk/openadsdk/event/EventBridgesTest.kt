/*
 * Checks that AdEventBridge and StatsBridge send each report as a single Bridge.call with its own
 * call code and its values in numbered slots. The Calls fake records the code and the non-null
 * values of slots 0 to 3 as one string. Reports made with a null bridge must not throw.
 */
package com.bytedance.sdk.openadsdk.event

import com.bykv.vk.openvk.api.proto.Bridge
import com.bykv.vk.openvk.api.proto.ValueSet
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The ad and player event bridges (job J19): each report's call code and numbered values. */
@RunWith(RobolectricTestRunner::class)
class EventBridgesTest {

    private class Calls : Bridge {
        val calls = mutableListOf<String>()
        override fun <T> call(code: Int, values: ValueSet, type: Class<T>): T? {
            // Empty slots are left out, so a report with no values is recorded as "[]", as
            // reportLoad shows.
            val slots = (0 until 4).map { values.objectValue(it, Any::class.java) }.filterNotNull()
            calls += "$code $slots"
            return null
        }
    }

    @Test
    fun reportsSendTheirCodeWithTheirValuesInSlotOrder() {
        val bridge = Calls()
        AdEventBridge(bridge).sendEvent(3, mapOf("rit" to "945123"))
        val stats = StatsBridge(bridge)
        stats.reportLoad()
        stats.reportPlayStart(60000, 1500, "feed", "e")
        stats.reportPlayProgress(1500, 60000, "feed", "e")
        stats.reportPlayComplete(60000, 60000, "feed", "e")
        stats.reportPlayError(2500, "-1004", "io")
        stats.reportClick("button", "{}")
        // The slots follow each method's argument order: play start records duration then
        // position, while progress and complete record position then duration, as passed in.
        assertEquals(listOf("100101 [3, {rit=945123}]", "221101 []", "221102 [60000, 1500, feed, e]",
            "221104 [1500, 60000, feed, e]", "221103 [60000, 60000, feed, e]", "221105 [2500, -1004, io]",
            "221106 [button, {}]"), bridge.calls)

        // without a bridge the reports go nowhere and do not fail
        StatsBridge(null).reportLoad()
        // Both bridges accept null and simply send nothing.
        AdEventBridge(null).sendEvent(1, emptyMap<String, String>())
    }
}
