/*
 * Singleton gyroscope sweep state with @JvmField fields for Java code. args is a Kotlin property
 * over currentArgs, so both names read and write the same value. resume zeroes every counter,
 * extreme and score before starting SensorHelper.sensorSession, so a new sweep never compares with
 * the last one. currentArgs is left untouched.
 */
package app.sensor.calibration

import calibration.CalibrationArgs
import sensor.SensorHelper

/**
 * State of the gyroscope calibration: the screen being calibrated, the readings skipped so far,
 * each axis's first reading, lowest and highest reading, and its score.
 */
object SensorSession {
    @JvmField
    var currentArgs: CalibrationArgs? = null

    var args: CalibrationArgs?
        get() = currentArgs
        set(value) {
            currentArgs = value
        }

    @JvmField var sampleCount = 0
    @JvmField var initialX = 0f
    @JvmField var initialY = 0f
    @JvmField var initialZ = 0f
    @JvmField var maxX = 0f
    @JvmField var minX = 0f
    @JvmField var maxY = 0f
    @JvmField var minY = 0f
    @JvmField var maxZ = 0f
    @JvmField var minZ = 0f
    @JvmField var scoreX = 0
    @JvmField var scoreY = 0
    @JvmField var scoreZ = 0

    /** Starts a new sweep from zero and listens again. */
    @JvmStatic
    fun resume() {
        sampleCount = 0
        initialX = 0f
        initialY = 0f
        initialZ = 0f
        maxX = 0f
        minX = 0f
        maxY = 0f
        minY = 0f
        maxZ = 0f
        minZ = 0f
        scoreX = 0
        scoreY = 0
        scoreZ = 0
        SensorHelper.sensorSession.start()
    }
}
