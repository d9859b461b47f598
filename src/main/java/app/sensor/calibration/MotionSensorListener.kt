/*
 * Turns orientation and accelerometer events into (angle, percent) pairs passed to dispatch. Each
 * orientation reading is measured against the first one and marks which of four angle bands it
 * falls in. Progress is the share of bands hit, and a heading is sent only when it has moved
 * enough and enough time has passed. If progress stays under 10 for more than 10 seconds after the
 * first accelerometer event, accelerometer events also start reporting the accumulated change on
 * their x axis.
 */
package app.sensor.calibration

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import androidx.room.g_2
import kotlin.Pair as InfoItem
import kotlin.math.abs

class MotionSensorListener(
    context: Context,
    private val dispatch: g_2
) : SensorEventListener {
    @JvmField val sensorManager: SensorManager =
        context.getSystemService(Context.SENSOR_SERVICE) as SensorManager

    private var totalRotation = 0f
    private var lastAccelValue = 0f
    private var startTime = 0L
    private var showIssue = false
    @JvmField var accelerometer: Sensor? = null
    private var progress = 0
    @JvmField var orientationSensor: Sensor? = null
    /**
     * NaN marks that no orientation event has arrived yet; the first event sets the reference that
     * every later heading is measured from.
     */
    private var initialHeading: Float = Float.NaN
    private var lastHeading = 0f
    private var lastUpdateTime = 0L

    private val minHeadingDelta = 2f      //threshold
    private val minTimeInterval = 500L

    /**
     * One flag per angle band; this class only ever sets flags, so progress computed from them
     * never drops.
     */
    val sectorsHit = BooleanArray(4) { false }

    /**
     * Each sensor stays null if its lookup throws or the device has no sensor of that type.
     */
    init {
        try {
            accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        try {
            orientationSensor = sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}

    override fun onSensorChanged(event: SensorEvent?) {
        event?.let {
            if (event.sensor.type == Sensor.TYPE_ORIENTATION) {
                val v = event.values
                // The heading is the sum of all three orientation values, not the first value
                // alone.
                val f = v[0] + v[1] + v[2]
                if (initialHeading.isNaN()) {
                    initialHeading = f
                }
                val s = f - initialHeading
                var newHeading = if (s < 0) s + 360 else s
                // Example: reference 130 and reading 100 give s = -30, which wraps to 330 and
                // flips to 30, landing in the first band. A reading equal to the reference gives
                // 360, which is in no band.
                newHeading = 360 - newHeading

                val angleDiff = abs(newHeading.toInt())
                if (angleDiff in 30..60) sectorsHit[0] = true
                else if (angleDiff in 80..110) sectorsHit[1] = true
                else if (angleDiff in 160..190) sectorsHit[2] = true
                else if (angleDiff in 250..280) sectorsHit[3] = true

                // Each band hit adds 25, so two bands give 2 / 4 * 100 = 50.
                progress = (sectorsHit.filter { it }.size / 4f * 100).toInt()

                val g = f - initialHeading
                val raw = if (g < 0) g + 360 else g
                val heading = 360 - raw

                val delta = abs(heading - lastHeading)
                val now = System.currentTimeMillis()

                // Both conditions must hold: a change of at least 2 from the last sent heading and
                // more than 500 ms since the last send. Other readings are dropped, not queued.
                if (delta >= minHeadingDelta && now - lastUpdateTime > minTimeInterval) {
                    lastUpdateTime = System.currentTimeMillis()
                    lastHeading = heading
                    dispatch.invoke(InfoItem(heading, progress))
                }
            }
            if (event.sensor.type == Sensor.TYPE_ACCELEROMETER) {
                if (startTime == 0L) {
                    startTime = System.currentTimeMillis()
                }

                // Progress under 10 means no band has been hit yet, since a single band already
                // gives 25.
                if (progress < 10 && System.currentTimeMillis() - startTime > 10000) {
                    showIssue = true
                }

                // Until this fallback switches on, accelerometer events only start the timer.
                if (!showIssue) return

                val accel = event.values[0]
                val deltaAccel = accel - lastAccelValue

                // Only x-axis jumps above 0.5 count, and lastAccelValue moves only then, so slow
                // drift builds up until it crosses that step.
                if (abs(deltaAccel) > 0.5f) {
                    lastAccelValue = accel
                    totalRotation += abs(deltaAccel)
                }

                // 20 units of accumulated change make 100%, where it stays. The angle is that share
                // of 360.
                val progressRotate = (totalRotation / 20f * 100f).coerceAtMost(100f)
                val angle = progressRotate / 100f * 360f
                dispatch.invoke(InfoItem(angle, progressRotate.toInt()))
            }
        }
    }

}
