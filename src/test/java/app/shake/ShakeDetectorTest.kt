/*
 * Feeds synthetic sensor events through Robolectric's ShadowSensorManager into a ShakeDetector and
 * records every state its listener reports. setUp adds one shadow sensor for each type the
 * detector may use and keeps them by type, so that send can address events. detector applies each
 * test's settings to a fresh instance and only then registers it, so the chosen mode decides which
 * sensors get a listener. The tests cover three accelerometer checks (threshold with debounce, a
 * peak stage and axis reversal), gyroscope angles integrated from event timestamps, fusion with
 * linear acceleration, a rotation-vector baseline and angle clamping.
 */
package app.shake

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor
import org.robolectric.shadows.ShadowSensorManager

/** Shake detection on Robolectric's sensor manager: each mode's rule, thresholds and debounce. */
@RunWith(RobolectricTestRunner::class)
class ShakeDetectorTest {
    private lateinit var sensorManager: SensorManager
    /**
     * Every value passed to the listener, in order. In these tests acceleration shakes report 1
     * and rotation shakes report 2.
     */
    private val states = mutableListOf<Int>()
    private val sensors = HashMap<Int, Sensor>()

    @Before
    fun setUp() {
        sensorManager = ApplicationProvider.getApplicationContext<Context>()
            .getSystemService(Context.SENSOR_SERVICE) as SensorManager
        for (type in intArrayOf(Sensor.TYPE_ACCELEROMETER, Sensor.TYPE_GYROSCOPE,
                Sensor.TYPE_LINEAR_ACCELERATION, Sensor.TYPE_GAME_ROTATION_VECTOR)) {
            val sensor = ShadowSensor.newInstance(type)
            sensors[type] = sensor
            // Robolectric's sensor manager has no default sensors of these types unless they are
            // added, so the detector would have nothing to register with.
            shadowOf(sensorManager).addSensor(sensor)
        }
    }

    private fun detector(configure: ShakeDetector.() -> Unit) = ShakeDetector().apply {
        sensorManager = this@ShakeDetectorTest.sensorManager
        listener = com.bytedance.sdk.jsb.callback.IntListener { states.add(it) }
        configure()
        // This runs after configure, so registerMode and the other settings are already in place
        // when listeners are attached.
        registerSensors()
    }

    /**
     * Only the gyroscope tests depend on timestamps, because the angle comes from the gap between
     * events; the default of 0 suits the other sensors.
     */
    private fun send(type: Int, x: Float, y: Float, z: Float, timestampNs: Long = 0) {
        shadowOf(sensorManager).sendSensorEventToListeners(
            SensorEventBuilder.newBuilder().setSensor(sensors.getValue(type)).setValues(floatArrayOf(x, y, z))
                .setTimestamp(timestampNs).build()
        )
    }

    @Test
    fun accelerationOverTheThresholdShakesOnceWithinTheDebounce() {
        val d = detector { registerMode = 1; detectMode = 1; accelThreshold = 15f }
        assertTrue(shadowOf(sensorManager).hasListener(d, sensors[Sensor.TYPE_ACCELEROMETER]))
        send(Sensor.TYPE_ACCELEROMETER, 3f, 4f, 12f)   // magnitude 13: under
        send(Sensor.TYPE_ACCELEROMETER, 10f, 10f, 10f) // magnitude 17.3: shake
        send(Sensor.TYPE_ACCELEROMETER, 20f, 0f, 0f)   // inside the 2000 ms debounce
        // Only the second sample counted: the first is under 15, and the third falls inside the
        // debounce.
        assertEquals(listOf(1), states)
        d.unregisterSensors()
        // Unregistering must remove every listener the detector added, not only the
        // accelerometer's.
        assertTrue(shadowOf(sensorManager).listeners.isEmpty())
    }

    @Test
    fun peakStageHoldsASampleUnderThePeakAndFiresOneThatReachesIt() {
        detector { registerMode = 1; detectMode = 0; accelThreshold = 10f; peakMagnitude = 20f }
        send(Sensor.TYPE_ACCELEROMETER, 12f, 1f, 1f) // over the threshold, under the peak: pending
        assertEquals(emptyList<Int>(), states)
        send(Sensor.TYPE_ACCELEROMETER, 1f, 25f, 1f) // largest axis reaches the peak
        assertEquals(listOf(1), states)
    }

    @Test
    fun directionModeNeedsAReversalOnTheMaskedAxis() {
        detector { registerMode = 1; detectMode = 2; triggerMode = 4; accelThreshold = 10f }
        send(Sensor.TYPE_ACCELEROMETER, 12f, 0.5f, 0.5f)
        send(Sensor.TYPE_ACCELEROMETER, 0.5f, 12f, 0.5f)  // y is not in the mask
        send(Sensor.TYPE_ACCELEROMETER, 0.5f, -12f, 0.5f)
        // Nothing has fired yet: x has moved in one direction only, and the sign change on y is
        // ignored.
        assertEquals(emptyList<Int>(), states)
        send(Sensor.TYPE_ACCELEROMETER, -12f, 0.5f, 0.5f) // x reversed
        assertEquals(listOf(1), states)
    }

    @Test
    fun gyroscopeIntegratesRatesOverTimeAfterLongUptime() {
        detector { registerMode = 2; fusionMode = 3; rotationThreshold = 50f }
        // About 1.04e15 ns. Integration must still work when the nanosecond timestamps are far
        // from zero.
        val uptime = 12L * 24 * 3600 * 1_000_000_000L // 12 days in ns
        // The first sample only sets the start time and adds no angle.
        send(Sensor.TYPE_GYROSCOPE, 0f, 0f, 45f, uptime)
        send(Sensor.TYPE_GYROSCOPE, 0f, 0f, 45f, uptime + 10_000_000) // 0.45 rad = 25.8 degrees
        assertEquals(emptyList<Int>(), states)
        // A second 10 ms interval at 45 rad/s adds another 0.45 rad, for 0.9 rad in total. That is
        // past the 50 degree threshold.
        send(Sensor.TYPE_GYROSCOPE, 0f, 0f, 45f, uptime + 20_000_000) // 51.6 degrees
        assertEquals(listOf(2), states)
    }

    @Test
    fun registeringAgainStartsTheGyroscopeAngleAfresh() {
        val detector = detector { registerMode = 2; fusionMode = 3; rotationThreshold = 50f }
        send(Sensor.TYPE_GYROSCOPE, 0f, 0f, 45f, 1_000)
        send(Sensor.TYPE_GYROSCOPE, 0f, 0f, 45f, 10_001_000) // 25.8 degrees
        detector.unregisterSensors()
        // Re-registering must reset both the angle and the last timestamp. Otherwise 25.8 degrees
        // plus the next interval would pass 50, and the minute-long gap alone would integrate to a
        // huge angle.
        detector.registerSensors()
        send(Sensor.TYPE_GYROSCOPE, 0f, 0f, 45f, 60_000_001_000) // a minute later: only the new start
        send(Sensor.TYPE_GYROSCOPE, 0f, 0f, 45f, 60_010_001_000) // 25.8 degrees
        assertEquals(emptyList<Int>(), states)
    }

    @Test
    fun strongLinearMotionDiscardsTheAngleInFusionMode() {
        detector { registerMode = 2; fusionMode = 2; rotationThreshold = 50f }
        send(Sensor.TYPE_GYROSCOPE, 25f, 0f, 0f, 1_000)
        send(Sensor.TYPE_LINEAR_ACCELERATION, 5f, 0f, 0f) // 25 >= 16: moving too hard
        send(Sensor.TYPE_GYROSCOPE, 25f, 0f, 0f, 20_001_000) // this 28.6 degrees is thrown away
        send(Sensor.TYPE_LINEAR_ACCELERATION, 1f, 0f, 0f)
        // Linear acceleration of 1 squares to 1, which is under 16, so this 20 ms interval counts:
        // 25 rad/s × 0.02 s = 0.5 rad.
        send(Sensor.TYPE_GYROSCOPE, 25f, 0f, 0f, 40_001_000) // 28.6 degrees
        assertEquals(emptyList<Int>(), states)
        // Two kept intervals give 1.0 rad. The interval thrown away earlier is not counted again.
        send(Sensor.TYPE_GYROSCOPE, 25f, 0f, 0f, 60_001_000) // 57.3 degrees
        assertEquals(listOf(2), states)
    }

    @Test
    fun rotationVectorComparesWithTheFirstSampleScaledBy180() {
        // Only y is enabled, with a 40 degree threshold, so large x changes never fire.
        detector { registerMode = 2; fusionMode = 0; perAxisEnabled = true; enableY = true; thresholdY = 40f }
        send(Sensor.TYPE_GAME_ROTATION_VECTOR, 0.1f, 0.1f, 0.1f) // base
        send(Sensor.TYPE_GAME_ROTATION_VECTOR, 0.9f, 0.3f, 0.1f) // x off (disabled), y 36
        assertEquals(emptyList<Int>(), states)
        send(Sensor.TYPE_GAME_ROTATION_VECTOR, 0.1f, 0.4f, 0.1f) // y 54
        // The y change from the base is 0.4 − 0.1 = 0.3, and scaled by 180 that is 54, which is at
        // least 40.
        assertEquals(listOf(2), states)
    }

    @Test
    fun clampAngleMapsInvalidAnglesTo50() {
        // 0 and 200 both fall outside the accepted range and become 50, while 90 is returned
        // unchanged.
        assertEquals(50f, ShakeDetector.clampAngle(0.0))
        assertEquals(50f, ShakeDetector.clampAngle(200.0))
        assertEquals(90f, ShakeDetector.clampAngle(90.0))
    }
}
