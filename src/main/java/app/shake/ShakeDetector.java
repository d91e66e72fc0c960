/*
 * Detects shakes and rotations from Android sensor events and reports each through the listener.
 * registerSensors picks which sensors to listen to from registerMode and fusionMode and clears the
 * tracking state, and unregisterSensors stops all of them. onSensorChanged then routes each event
 * by sensor type. Accelerometer events go through a magnitude path (handleAccelTrigger) or a
 * direction-reversal path (axisState, matchesMode). Gyroscope events are integrated into angles,
 * and in fusionModes 2 and 4 that integration is gated by the linear-acceleration reading.
 * Rotation-vector events are compared against a stored baseline. The listener, sensorManager and
 * thresholds must be set before registerSensors is called.
 */
package app.shake;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import com.bytedance.sdk.jsb.callback.IntListener;

import org.json.JSONObject;

/**
 * Turns sensor events into shake callbacks: listener.onState(1) for acceleration shakes and
 * listener.onState(2) for rotations. Each kind has its own 2000 ms debounce, lastTriggerTime for
 * acceleration and lastShakeTime for rotation.
 */
public final class ShakeDetector implements SensorEventListener {
    public boolean active;
    /**
     * Chooses the accelerometer algorithm: 1 is vector magnitude with peak or pending logic, 2 is
     * direction reversal against the stored state, 3 is direction reversal that also needs the
     * previous sample, and any other value uses the largest single axis.
     */
    public int detectMode;
    /**
     * 1 registers the accelerometer and 2 registers rotation sensors; any other value makes
     * registerSensors do nothing.
     */
    public int registerMode;
    /**
     * Selects the axes matchesMode checks, as bits: 1 is Z, 2 is Y, 4 is X and 7 is all three; any
     * other value accepts any one axis.
     */
    public int triggerMode;
    /**
     * 0 uses the game rotation vector, 3 uses plain gyroscope integration, and 2 and 4 use
     * gyroscope integration gated by linear acceleration, with 4 also requiring a direction
     * reversal in evaluateRotation.
     */
    public int fusionMode;
    public IntListener listener;
    public JSONObject config;
    public Context context;
    public SensorManager sensorManager;

    public Sensor accelSensor;
    public Sensor gyroSensor;
    public Sensor rotationSensor;
    public Sensor linearAccelSensor;

    static final long DEBOUNCE_MS = 2000;
    /**
     * While less than DEBOUNCE_MS has passed since this time, onSensorChanged drops accelerometer
     * events entirely.
     */
    public volatile long lastTriggerTime;
    /**
     * Reset on every sample above accelThreshold, so the 500 ms wait in handleAccelTrigger counts
     * from the latest such sample.
     */
    public volatile long pendingStartTime;
    public volatile boolean pending;
    /**
     * Direction bits seen on each axis: 1 is negative, 2 is positive and 3 is both, reached by
     * OR-ing samples together.
     */
    public int stateX, stateY, stateZ;
    /**
     * Last non-zero direction per axis, kept only by detectMode 3 so a reversal must differ from
     * the immediately preceding sample.
     */
    public int prevStateX, prevStateY, prevStateZ;
    /**
     * Radians integrated in fusionMode 3, cleared whenever any axis crosses its threshold.
     */
    public float[] rotationAngles = new float[3];
    /**
     * Nanosecond event timestamp, where 0 means no previous sample, so the first event after
     * registration only records its time.
     */
    public long lastGyroTimestamp;
    public long lastFusionTimestamp;
    /**
     * Radians integrated in fusionModes 2 and 4, cleared after each threshold crossing or by the
     * linear-motion gate.
     */
    public float[] accumulatedAngles = new float[3];

    /**
     * Compared against the vector magnitude or the largest axis reading; the accelerometer
     * includes gravity, so a device at rest reads about 9.81.
     */
    public float accelThreshold;
    /**
     * When this is not above accelThreshold, handleAccelTrigger fires on the first exceeding
     * sample.
     */
    public float peakMagnitude;
    /**
     * In degrees, compared against integrated angles or scaled rotation-vector deltas when
     * per-axis thresholds are off.
     */
    public float rotationThreshold;
    /**
     * Compared against the squared linear magnitude; registerSensors sets 16, which is a 4 m/s²
     * magnitude.
     */
    public float gyroLimit;

    public boolean perAxisEnabled;
    public float thresholdX, thresholdY, thresholdZ;
    public boolean enableX, enableY, enableZ;
    /**
     * 1 makes the direction state replace the previous one instead of being OR-ed into it.
     */
    public int strictMode;
    /**
     * Sum of squares with no square root, so it is in the same squared units as gyroLimit.
     */
    public float linearMagnitude;
    public volatile long lastShakeTime;
    /**
     * Rotation-vector components captured when hasBase goes from false to true.
     */
    public float baseX, baseY, baseZ;
    public boolean hasBase;

    /**
     * Values outside (0, 180] become 50; for example 0 gives 50, 200 gives 50 and 90 stays 90.
     */
    public static float clampAngle(double value) {
        return (float) (value <= 0 || value > 180 ? 50 : value);
    }

    // 1 = negative direction, 2 = positive direction, 0 = none yet
    public static int axisState(float value, int previousState) {
        if (value != 0) {
            return value < 0 ? 1 : 2;
        }
        if (previousState == 0) {
            return 0;
        }
        return previousState == 2 ? 1 : 2;
    }

    /**
     * A threshold of zero or below disables the check, so that axis never counts as exceeding.
     */
    public static boolean exceedsThreshold(float value, float threshold) {
        return threshold > 0 && value > threshold;
    }

    // Both directions (1 | 2) seen on this axis
    public static boolean hasAxisFlag(int sample, int prev) {
        return (sample | prev) == 3;
    }

    /**
     * The stored state must already hold both directions, and the new sample with the previous one
     * must cover both; for example prev 3, sample 2 and prevSample 1 pass, while sample 2 with
     * prevSample 2 fails.
     */
    public static boolean hasAxisFlagWithPrev(int sample, int prev, int prevSample) {
        return prev == 3 && (sample | prevSample) == 3;
    }

    /**
     * Rates in rad/s times dt in seconds add radians per axis.
     */
    public final void accumulateRotation(float x, float y, float z, float dt) {
        accumulatedAngles[0] += x * dt;
        accumulatedAngles[1] += y * dt;
        accumulatedAngles[2] += z * dt;
    }

    /**
     * When not resetting, a zero component keeps that axis's existing state, so a sample with no
     * direction on an axis does not erase what was seen.
     */
    public final void updateAxisState(int x, int y, int z, boolean reset) {
        if (reset) {
            prevStateX = prevStateY = prevStateZ = 0;
            stateX = stateY = stateZ = 0;
        } else {
            stateX = x == 0 ? stateX : x;
            stateY = y == 0 ? stateY : y;
            stateZ = z == 0 ? stateZ : z;
        }
    }

    /**
     * For example, with threshold 15 and peak 25, a sample of 20 goes pending, and a later sample
     * of 26 fires at once. Otherwise the first sample that does not exceed the threshold, arriving
     * 500 ms after the last exceeding one, fires.
     */
    public final void handleAccelTrigger(boolean exceeds, double magnitude) {
        if (!(peakMagnitude > accelThreshold) && exceeds) {
            listener.onState(1);
            lastTriggerTime = System.currentTimeMillis();
            return;
        }
        if (exceeds) {
            pendingStartTime = System.currentTimeMillis();
            pending = true;
            float value = (float) magnitude;
            long elapsed = System.currentTimeMillis() - pendingStartTime;
            if (elapsed >= 500) {
                triggerShake();
            } else if (value >= peakMagnitude) {
                triggerShake();
            }
        } else if (pending) {
            long elapsed = System.currentTimeMillis() - pendingStartTime;
            if (elapsed >= 500) {
                triggerShake();
            }
        }
    }

    /**
     * reset is true only in fusionMode 4. Otherwise any crossing returns true at once. In mode 4
     * the sign of each crossing axis becomes a direction code, and true is returned only when an
     * axis has now crossed in both directions. For example, Z at +40° with threshold 30 stores 2
     * and returns false, then Z at −35° gives 1, and 1 | 2 is 3, which returns true and clears the
     * state.
     */
    public final boolean evaluateRotation(boolean reset, boolean exceedsX, boolean exceedsY, boolean exceedsZ) {
        if (!reset) {
            accumulatedAngles[0] = 0;
            accumulatedAngles[1] = 0;
            accumulatedAngles[2] = 0;
            return true;
        }
        int rotX = exceedsX ? (accumulatedAngles[0] < 0 ? 1 : 2) : 0;
        int rotY = exceedsY ? (accumulatedAngles[1] < 0 ? 1 : 2) : 0;
        int rotZ = exceedsZ ? (accumulatedAngles[2] < 0 ? 1 : 2) : 0;
        // The angles are cleared before the check, so each crossing is measured from zero and a
        // reversal must itself cover the full threshold.
        accumulatedAngles[0] = 0;
        accumulatedAngles[1] = 0;
        accumulatedAngles[2] = 0;
        if (hasAxisFlag(rotX, stateX) || hasAxisFlag(rotY, stateY) || hasAxisFlag(rotZ, stateZ)) {
            updateAxisState(rotX, rotY, rotZ, true);
            return true;
        }
        // Callers only reach this with at least one axis exceeding, so strict mode always replaces
        // all three states, including zeros.
        if (strictMode == 1) {
            if (exceedsX || exceedsY || exceedsZ) {
                stateX = rotX;
                stateY = rotY;
                stateZ = rotZ;
            }
        } else {
            updateAxisState(rotX, rotY, rotZ, false);
        }
        return false;
    }

    public final void unregisterSensors() {
        if (sensorManager == null) {
            return;
        }
        // Removes this listener from every sensor it was registered on.
        sensorManager.unregisterListener(this);
    }

    @Override
    public final void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    public final void onSensorChanged(SensorEvent event) {
        int sensorType = event.sensor.getType();
        // Absolute values feed the magnitude checks; detectModes 2 and 3 reread the signed values
        // for direction.
        float x = Math.abs(event.values[0]);
        float y = Math.abs(event.values[1]);
        float z = Math.abs(event.values[2]);
        switch (sensorType) {
            case Sensor.TYPE_ACCELEROMETER:
                if (listener != null && System.currentTimeMillis() - lastTriggerTime > DEBOUNCE_MS) {
                    switch (detectMode) {
                        case 1: {
                            // For example, a reading of (3, 4, 12) gives a magnitude of 13.
                            double magnitude = Math.sqrt(Math.pow(x, 2) + Math.pow(y, 2) + Math.pow(z, 2));
                            handleAccelTrigger(magnitude > accelThreshold, magnitude);
                            break;
                        }
                        case 2: {
                            double magnitude = Math.sqrt(Math.pow(x, 2) + Math.pow(y, 2) + Math.pow(z, 2));
                            if (magnitude > accelThreshold) {
                                x = event.values[0];
                                y = event.values[1];
                                z = event.values[2];
                                // Directions come from the signed raw values, and the stored state
                                // is passed in so zero readings flip it.
                                int xState = axisState(event.values[0], stateX);
                                int yState = axisState(event.values[1], stateY);
                                int zState = axisState(event.values[2], stateZ);
                                // In this mode a match on the selected axes needs the new
                                // direction and the stored bits to cover both signs.
                                boolean match = matchesMode(xState, yState, zState, true);
                                if (match) {
                                    updateAxisState(xState, yState, zState, true);
                                    listener.onState(1);
                                    lastTriggerTime = System.currentTimeMillis();
                                } else if (strictMode == 1) {
                                    // Strict mode keeps only the latest direction, so a reversal
                                    // must come on the very next exceeding sample.
                                    stateX = xState;
                                    stateY = yState;
                                    stateZ = zState;
                                } else {
                                    // Non-strict mode accumulates bits, so the two opposite
                                    // directions can come from samples far apart.
                                    stateX |= xState;
                                    stateY |= yState;
                                    stateZ |= zState;
                                }
                            }
                            break;
                        }
                        case 3: {
                            double magnitude = Math.sqrt(Math.pow(x, 2) + Math.pow(y, 2) + Math.pow(z, 2));
                            if (magnitude > accelThreshold) {
                                x = event.values[0];
                                y = event.values[1];
                                z = event.values[2];
                                int xState = axisState(event.values[0], stateX);
                                int yState = axisState(event.values[1], stateY);
                                int zState = axisState(event.values[2], stateZ);
                                boolean match = matchesMode(xState, yState, zState, false);
                                if (match) {
                                    updateAxisState(xState, yState, zState, true);
                                    listener.onState(1);
                                    lastTriggerTime = System.currentTimeMillis();
                                } else {
                                    stateX |= xState;
                                    stateY |= yState;
                                    stateZ |= zState;
                                    // Records the last real direction so hasAxisFlagWithPrev can
                                    // require a change between consecutive samples.
                                    prevStateX = xState > 0 ? xState : prevStateX;
                                    prevStateY = yState > 0 ? yState : prevStateY;
                                    prevStateZ = zState > 0 ? zState : prevStateZ;
                                }
                            }
                            break;
                        }
                        default: {
                            // Uses the single largest absolute axis reading instead of the vector
                            // magnitude.
                            double magnitude = Math.max(Math.max(y, x), z);
                            handleAccelTrigger(magnitude > accelThreshold, magnitude);
                            break;
                        }
                    }
                }
                break;
            case Sensor.TYPE_GYROSCOPE: {
                if (fusionMode == 3) {
                    if (lastGyroTimestamp != 0) {
                        // Nanoseconds to seconds; for example a gap of 20,000,000 ns gives 0.02 s.
                        float dt = (event.timestamp - lastGyroTimestamp) * 1e-9f;
                        rotationAngles[0] += event.values[0] * dt;
                        rotationAngles[1] += event.values[1] * dt;
                        rotationAngles[2] += event.values[2] * dt;
                        // Taking the absolute value makes rotation in either direction count
                        // toward the threshold.
                        float axisX = Math.abs((float) Math.toDegrees(rotationAngles[0]));
                        float axisY = Math.abs((float) Math.toDegrees(rotationAngles[1]));
                        float axisZ = Math.abs((float) Math.toDegrees(rotationAngles[2]));
                        if (perAxisEnabled) {
                            boolean exceedsX = enableX && exceedsThreshold(axisX, thresholdX);
                            boolean exceedsY = enableY && exceedsThreshold(axisY, thresholdY);
                            boolean exceedsZ = enableZ && exceedsThreshold(axisZ, thresholdZ);
                            if (exceedsX || exceedsY || exceedsZ) {
                                // The angles are cleared even when the debounce blocks the
                                // callback, so rotation during the debounce window is discarded.
                                rotationAngles[0] = 0;
                                rotationAngles[1] = 0;
                                rotationAngles[2] = 0;
                                if (System.currentTimeMillis() - lastShakeTime > DEBOUNCE_MS) {
                                    listener.onState(2);
                                    lastShakeTime = System.currentTimeMillis();
                                }
                            }
                        } else if (exceedsThreshold(axisX, rotationThreshold)
                                || exceedsThreshold(axisY, rotationThreshold)
                                || exceedsThreshold(axisZ, rotationThreshold)) {
                            rotationAngles[0] = 0;
                            rotationAngles[1] = 0;
                            rotationAngles[2] = 0;
                            if (System.currentTimeMillis() - lastShakeTime > DEBOUNCE_MS) {
                                listener.onState(2);
                                lastShakeTime = System.currentTimeMillis();
                            }
                        }
                    }
                    lastGyroTimestamp = event.timestamp;
                } else if (fusionMode == 2 || fusionMode == 4) {
                    if (lastFusionTimestamp != 0) {
                        float rawX = event.values[0];
                        float rawY = event.values[1];
                        float rawZ = event.values[2];
                        float dt = (event.timestamp - lastFusionTimestamp) * 1e-9f;
                        // Zero disables gating; registerSensors sets 16 for modes 2 and 4.
                        if (gyroLimit == 0) {
                            accumulateRotation(rawX, rawY, rawZ, dt);
                        } else {
                            // Only integrate while the device is not being moved linearly too hard
                            if (linearMagnitude < gyroLimit) {
                                accumulateRotation(rawX, rawY, rawZ, dt);
                            } else {
                                // Hard linear motion discards the rotation built up so far, so
                                // only turning with little translation can trigger.
                                accumulatedAngles[0] = 0;
                                accumulatedAngles[1] = 0;
                                accumulatedAngles[2] = 0;
                            }
                        }
                        float threshold = rotationThreshold;
                        boolean reset = fusionMode == 4;
                        float criteriaX = (float) Math.abs(Math.toDegrees(accumulatedAngles[0]));
                        float criteriaY = (float) Math.abs(Math.toDegrees(accumulatedAngles[1]));
                        float criteriaZ = (float) Math.abs(Math.toDegrees(accumulatedAngles[2]));
                        boolean trigger = false;
                        if (perAxisEnabled) {
                            boolean axisTriggered = false;
                            boolean axisExceedsX = enableX && exceedsThreshold(criteriaX, thresholdX);
                            boolean axisExceedsY = enableY && exceedsThreshold(criteriaY, thresholdY);
                            boolean axisExceedsZ = enableZ && exceedsThreshold(criteriaZ, thresholdZ);
                            // Together with the next two lines, this is the OR of the three axis
                            // results.
                            axisTriggered = axisTriggered || axisExceedsX;
                            axisTriggered = axisTriggered || axisExceedsY;
                            if (axisTriggered || axisExceedsZ) {
                                trigger = evaluateRotation(reset, axisExceedsX, axisExceedsY, axisExceedsZ);
                            }
                        } else {
                            boolean axisExceedsX = exceedsThreshold(criteriaX, threshold);
                            boolean axisExceedsY = exceedsThreshold(criteriaY, threshold);
                            boolean axisExceedsZ = exceedsThreshold(criteriaZ, threshold);
                            if (axisExceedsX || axisExceedsY || axisExceedsZ) {
                                trigger = evaluateRotation(reset, axisExceedsX, axisExceedsY, axisExceedsZ);
                            }
                        }
                        // The debounce is checked after evaluateRotation, so state changes made
                        // there happen even when no callback fires.
                        if (trigger && System.currentTimeMillis() - lastShakeTime > DEBOUNCE_MS) {
                            listener.onState(2);
                            lastShakeTime = System.currentTimeMillis();
                        }
                    }
                    lastFusionTimestamp = event.timestamp;
                }
                break;
            }
            case Sensor.TYPE_LINEAR_ACCELERATION: {
                float linearX = event.values[0];
                float linearY = event.values[1];
                float linearZ = event.values[2];
                // Only stored here; it is read by the next gyroscope event in fusionModes 2 and 4.
                linearMagnitude = (float) (Math.pow(linearX, 2) + Math.pow(linearY, 2) + Math.pow(linearZ, 2));
                break;
            }
            case Sensor.TYPE_GAME_ROTATION_VECTOR: {
                // These are the vector components of the orientation quaternion; the absolute
                // values ignore their sign.
                x = Math.abs(event.values[0]);
                y = Math.abs(event.values[1]);
                z = Math.abs(event.values[2]);
                // A sample of all zeros is skipped and never becomes a baseline.
                if (x == 0 && y == 0 && z == 0) {
                    return;
                }
                // The first usable sample after registration, or after a callback, becomes the
                // baseline, and no comparison is made on it.
                if (!hasBase) {
                    hasBase = true;
                    baseX = x;
                    baseY = y;
                    baseZ = z;
                    return;
                }
                // A change in a component is scaled by 180 before the threshold test; for example
                // a change of 0.25 gives 45.
                float deltaX = Math.abs(x - baseX) * 180;
                float deltaY = Math.abs(y - baseY) * 180;
                float deltaZ = Math.abs(z - baseZ) * 180;
                boolean trigger = false;
                if (perAxisEnabled) {
                    boolean exceedsX = enableX && deltaX > thresholdX;
                    boolean exceedsY = enableY && deltaY > thresholdY;
                    boolean exceedsZ = enableZ && deltaZ > thresholdZ;
                    if (exceedsX || exceedsY || exceedsZ) {
                        trigger = true;
                    }
                } else {
                    if (deltaX > rotationThreshold || deltaY > rotationThreshold || deltaZ > rotationThreshold) {
                        trigger = true;
                    }
                }
                if (trigger && listener != null && System.currentTimeMillis() - lastShakeTime > DEBOUNCE_MS) {
                    listener.onState(2);
                    lastShakeTime = System.currentTimeMillis();
                    // Clearing this makes the next sample the new baseline, so each rotation is
                    // measured from where the previous one ended.
                    hasBase = false;
                }
                break;
            }
        }
    }

    public final void registerSensors() {
        if (sensorManager == null) {
            return;
        }
        if (registerMode == 1) {
            try {
                if (accelSensor == null) {
                    accelSensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
                }
                // Only the accelerometer is registered here; registerMode 2 uses the other
                // sensors.
                sensorManager.registerListener(this, accelSensor, SensorManager.SENSOR_DELAY_NORMAL);
                // Clears pending and direction state so a partial shake from before registration
                // cannot complete afterwards.
                pendingStartTime = 0;
                pending = false;
                prevStateX = 0;
                prevStateY = 0;
                prevStateZ = 0;
                stateX = 0;
                stateY = 0;
                stateZ = 0;
            } catch (Throwable ignored) {
            }
        } else if (registerMode == 2) {
            try {
                // fusionMode 1 or any unlisted value registers no sensor but still reaches the
                // reset below.
                if (fusionMode == 0) {
                    if (rotationSensor == null) {
                        rotationSensor = sensorManager.getDefaultSensor(Sensor.TYPE_GAME_ROTATION_VECTOR);
                    }
                    hasBase = false;
                    sensorManager.registerListener(this, rotationSensor, SensorManager.SENSOR_DELAY_GAME);
                }
                if (fusionMode == 3 || fusionMode == 2 || fusionMode == 4) {
                    if (gyroSensor == null) {
                        gyroSensor = sensorManager.getDefaultSensor(Sensor.TYPE_GYROSCOPE);
                    }
                    if (fusionMode == 2 || fusionMode == 4) {
                        // 4 squared is 16, matching the squared units of linearMagnitude.
                        gyroLimit = (float) Math.pow(4, 2);
                        if (linearAccelSensor == null) {
                            linearAccelSensor = sensorManager.getDefaultSensor(Sensor.TYPE_LINEAR_ACCELERATION);
                        }
                        // Registered before the gyroscope, so a linear reading can already exist
                        // when gated integration begins.
                        sensorManager.registerListener(this, linearAccelSensor, SensorManager.SENSOR_DELAY_GAME);
                    }
                    sensorManager.registerListener(this, gyroSensor, SensorManager.SENSOR_DELAY_GAME);
                }
                // Timestamps and angles from before an unregister are not integrated over the gap.
                lastGyroTimestamp = 0;
                lastFusionTimestamp = 0;
                rotationAngles = new float[3];
                accumulatedAngles = new float[3];
                stateX = 0;
                stateY = 0;
                stateZ = 0;
            } catch (Throwable ignored) {
            }
        }
    }

    /**
     * Clearing pending stops handleAccelTrigger from firing again on the following quiet samples.
     */
    public final void triggerShake() {
        listener.onState(1);
        lastTriggerTime = System.currentTimeMillis();
        pendingStartTime = 0;
        pending = false;
    }

    /**
     * reset is true for detectMode 2, which compares against the stored bits only, and false for
     * detectMode 3, which also needs the previous sample. For example, triggerMode 7 needs all
     * three axes to reverse, while triggerMode 1 checks Z alone.
     */
    public final boolean matchesMode(int xState, int yState, int zState, boolean reset) {
        boolean match = false;
        switch (triggerMode) {
            case 1:
                match = reset ? hasAxisFlag(zState, stateZ) : hasAxisFlagWithPrev(zState, stateZ, prevStateZ);
                break;
            case 2:
                match = reset ? hasAxisFlag(yState, stateY) : hasAxisFlagWithPrev(yState, stateY, prevStateY);
                break;
            case 4:
                match = reset ? hasAxisFlag(xState, stateX) : hasAxisFlagWithPrev(xState, stateX, prevStateX);
                break;
            case 7:
                if (reset) {
                    if (hasAxisFlag(xState, stateX) && hasAxisFlag(yState, stateY) && hasAxisFlag(zState, stateZ)) {
                        match = true;
                    }
                } else if (hasAxisFlagWithPrev(xState, stateX, prevStateX)
                        && hasAxisFlagWithPrev(yState, stateY, prevStateY)
                        && hasAxisFlagWithPrev(zState, stateZ, prevStateZ)) {
                    match = true;
                }
                break;
            default:
                if (reset) {
                    match = hasAxisFlag(xState, stateX)
                            || hasAxisFlag(yState, stateY)
                            || hasAxisFlag(zState, stateZ);
                } else {
                    match = hasAxisFlagWithPrev(xState, stateX, prevStateX)
                            || hasAxisFlagWithPrev(yState, stateY, prevStateY)
                            || hasAxisFlagWithPrev(zState, stateZ, prevStateZ);
                }
                break;
        }
        return match;
    }
}
