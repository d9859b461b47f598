/*
 * A single Kotlin object, so every caller shares one copy of this state. @JvmField exposes the
 * counters to Java as plain static fields, while shakeCount and progress go through accessors onto
 * the same storage.
 */
package calibration

import actions.JunkSuccessAction
import android.hardware.SensorManager

/**
 * State of the accelerometer (shake) calibration, shared by its screen and the shake routine of
 * SensorMessageHandler: the screen that gets the progress, the count of strong readings
 * (sampleCount, read by the routine as shakeCount) and the progress in percent (stepIndex, read
 * as progress).
 */
object CalibrationState {
    @JvmField
    var callback: JunkSuccessAction? = null

    @JvmField
    var stepIndex: Int = 0

    @JvmField
    var sampleCount: Int = 0

    /** The sampling rate of the shake readings. */
    @JvmField
    var settings: Int = SensorManager.SENSOR_DELAY_GAME

    @JvmField
    var lastShakeTime: Long = 0L

    var shakeCount: Int
        get() = sampleCount
        set(value) {
            sampleCount = value
        }

    var progress: Int
        get() = stepIndex
        set(value) {
            stepIndex = value
        }

    /**
     * Zeroes both counters, and with them shakeCount and progress, but leaves callback, settings
     * and lastShakeTime unchanged.
     */
    @JvmStatic
    fun reset() {
        sampleCount = 0
        stepIndex = 0
    }
}
