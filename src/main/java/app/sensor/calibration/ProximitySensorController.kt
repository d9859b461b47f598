/*
 * Singleton state exposed to Java through @JvmField fields. startListening zeroes triggered, count
 * and progress before it starts SensorHelper.listener, so a previous run's values never reach the
 * new one. callback is left as it was.
 */
package app.sensor.calibration

import actions.JunkSuccessAction
import sensor.SensorHelper

/**
 * State of the proximity calibration: each time something comes near the sensor counts once, three
 * times complete it. triggered blocks repeats until the reading has settled.
 */
object ProximitySensorController {
    @JvmField
    var callback: JunkSuccessAction? = null

    @JvmField
    var triggered: Boolean = false

    @JvmField
    var count: Float = 0f

    @JvmField
    var progress: Int = 0

    /** Starts counting from zero and listens to the sensor set up last. */
    @JvmStatic
    fun startListening() {
        triggered = false
        count = 0f
        progress = 0
        SensorHelper.listener.start()
    }
}
