/*
 * Singleton state with @JvmField fields that Java code reads and writes directly. reset clears
 * lastValue, detections and progress, but callback, threshold and requiredCount keep whatever was
 * last set, so they carry over into the next calibration.
 */
package app.sensor.calibration

import actions.JunkSuccessAction

/**
 * State of the light sensor calibration: a reading that differs from the last accepted one by at
 * least threshold percent counts as a detection, and requiredCount detections complete it.
 */
object ProximityCalibrationState {
    @JvmField
    var callback: JunkSuccessAction? = null

    @JvmField
    var lastValue: Float? = null

    /** The change, in percent of the last accepted reading, that counts as a detection. */
    @JvmField
    var threshold: Float = 50f

    @JvmField
    var detections: Int = 0

    @JvmField
    var progress: Float = 0f

    @JvmField
    var requiredCount: Int = 3

    @JvmStatic
    fun reset() {
        lastValue = null
        detections = 0
        progress = 0f
    }
}
