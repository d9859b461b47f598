/*
 * steps and stepCount are one value under two names: the property for Kotlin and the field for
 * Java. sensorCallback is created once, together with the singleton, on the main looper.
 */
package app.sensor.calibration

import actions.JunkSuccessAction
import android.os.Looper

/**
 * State of the step calibration: the steps counted (stepCount, read by the step routine as steps),
 * the progress in percent, the screen that gets the progress and the handler that counts.
 */
object SensorStateHolder {
    @JvmField
    var stepCount: Int = 0

    @JvmField
    var stepOffset: Int = 0

    var steps: Int
        get() = stepCount
        set(value) {
            stepCount = value
        }

    @JvmField
    var progress: Int = 0

    @JvmField
    var callback: JunkSuccessAction? = null

    @JvmField
    val sensorCallback: SensorMessageHandler = SensorMessageHandler(Looper.getMainLooper(), 4)
}
