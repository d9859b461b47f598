/*
 * Processes sensor events delivered as messages and picks one of five calibration routines by the
 * sensorType given at construction: shake, axis range, proximity change, proximity near, and step
 * counting. Each routine keeps its counters in a shared holder object, so progress carries across
 * messages and handler instances until something resets it. Every routine turns its counter into a
 * percent and reports it through the holder's callback or the fragment's views. Once the goal is
 * reached, it stops the listener and launches a completion task on the fragment's view model
 * scope. msg.obj must be a SensorEvent in every branch that reads it.
 */
package app.sensor.calibration

import android.hardware.SensorEvent
import android.os.Handler
import android.os.Looper
import android.os.Message
import accelcalibration.ShakeProgressTask
import androidx.lifecycle.viewModelScope
import com.applovin.impl.sdk.y_2
import com.utils.antivirustoolkit.R
import com.utils.antivirustoolkit.ui.sensor_calibration.light.CalibrationLightFragment
import com.utils.antivirustoolkit.ui.sensor_calibration.proximity.CalibrationProxomityFragment
import com.utils.antivirustoolkit.ui.sensor_calibration.step.CalibrationStepFragment
import calibration.CalibrationState as ShakeState
import feedback.CalibrationFeedback
import gyroscope.CalibrationEndTask
import sensor.SensorHelper
import coroutines.CoroutineLauncher
import light.LightCompletionTask
import proximity.ProximityCompletionTask
import step.StepCompletionTask
import kotlin.math.abs
import kotlin.math.roundToInt

class SensorMessageHandler(
    looper: Looper,
    val sensorType: Int
) : Handler(looper) {

    override fun handleMessage(msg: Message) {
        when (sensorType) {
            // Shake: raw ends up as the largest absolute component of the event.
            0 -> {
                val event = msg.obj as SensorEvent
                val v = event.values
                var raw = 0f
                for (p in v) {
                    val a = abs(p)
                    if (a > raw) raw = a
                }
                val calback = ShakeState.callback
                val now = System.currentTimeMillis()
                // Events within 333 ms of the stored timestamp are dropped. The timestamp is
                // updated before the strength check, so a weak sample also restarts the 333 ms
                // window.
                if (now < ShakeState.lastShakeTime + 333) return
                ShakeState.lastShakeTime = System.currentTimeMillis()
                if (raw < 1.5) return
                // A sample of at least 1.5 adds 1, one above 2.25 adds 2, and one above 3 adds 3.
                if (raw > 1.5 * 1.5) ShakeState.shakeCount++
                if (raw > 1.5 * 2) ShakeState.shakeCount++
                ShakeState.shakeCount++
                val sc = ShakeState.shakeCount
                // Integer math with 40 as the goal: 14 counts give 14 * 100 / 40 = 35.
                val prog = sc * 100 / 40
                ShakeState.progress = prog
                val cb = ShakeState.callback
                if (cb != null) {
                    // handleMessage runs on this handler's looper thread, so myLooper is that
                    // looper and the task is queued behind the current message.
                    val l = Looper.myLooper()!!
                    Handler(l).post(
                        ShakeProgressTask(
                            cb.fragment,
                            prog,
                            9
                        )
                    )
                }
                // Reaching 95 (38 counts) resets the shake state after the last progress task has
                // been queued.
                if (ShakeState.progress >= 95) ShakeState.reset()
            }

            1 -> {
                val c = SensorSession.sampleCount
                // The first 10 messages are skipped as warm-up; from the 11th on, each event is
                // scored.
                if (c < 10) {
                    SensorSession.sampleCount = c + 1
                } else {
                    val o = msg.obj
                    val event = o as SensorEvent
                    try {
                        // An axis whose reference reads exactly 0 keeps taking later readings
                        // until one is non-zero.
                        if (SensorSession.initialX == 0f) SensorSession.initialX =
                            event.values[0]
                        if (SensorSession.initialY == 0f) SensorSession.initialY =
                            event.values[1]
                        if (SensorSession.initialZ == 0f) SensorSession.initialZ =
                            event.values[2]
                        val v: FloatArray = event.values
                        if (v[0] > SensorSession.maxX) SensorSession.maxX = v[0]
                        if (v[0] < SensorSession.minX) SensorSession.minX = v[0]
                        if (v[1] > SensorSession.maxY) SensorSession.maxY = v[1]
                        if (v[1] < SensorSession.minY) SensorSession.minY = v[1]
                        if (v[2] > SensorSession.maxZ) SensorSession.maxZ = v[2]
                        if (v[2] < SensorSession.minZ) SensorSession.minZ = v[2]
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                    // The score is half the combined swing minus the starting magnitude, all in
                    // thirds: min -1.5, max 1.5 and start 0.3 give (0.5 + 0.5 - 0.1) / 2 * 100 =
                    // 45, truncated to an Int.
                    var px = (((abs(SensorSession.minX) / 3 + (abs(SensorSession.maxX) / 3)) - abs(
                        SensorSession.initialX
                    ) / 3) / 2f * 100f).toInt()
                    SensorSession.scoreX = px
                    // A starting magnitude above 5 scales the score by 1.95 before the 100 cap, so
                    // 45 becomes 88.
                    if (abs(SensorSession.initialX) > 5.0f) {
                        SensorSession.scoreX = (px * 1.95).roundToInt()
                    }
                    if (SensorSession.scoreX > 100) SensorSession.scoreX = 100

                    var py = (((abs(SensorSession.minY) / 3 + (abs(SensorSession.maxY) / 3)) - abs(
                        SensorSession.initialY
                    ) / 3) / 2f * 100f).toInt()
                    SensorSession.scoreY = py
                    if (abs(SensorSession.initialY) > 5.0f) {
                        SensorSession.scoreY = (py * 1.95).roundToInt()
                    }
                    if (SensorSession.scoreY > 100) SensorSession.scoreY = 100

                    var pz = (((abs(SensorSession.minZ) / 3 + (abs(SensorSession.maxZ) / 3)) - abs(
                        SensorSession.initialZ
                    ) / 3) / 2f * 100f).toInt()
                    SensorSession.scoreZ = pz
                    if (abs(SensorSession.initialZ) > 5.0f) {
                        SensorSession.scoreZ = (pz * 1.95).roundToInt()
                    }
                    if (SensorSession.scoreZ > 100) SensorSession.scoreZ = 100

                    val a = SensorSession.args
                    if (a != null) {
                        val px2 = SensorSession.scoreX
                        val py2 = SensorSession.scoreY
                        val pz2 = SensorSession.scoreZ
                        val fragment = a.fragment
                        // The ring's maximum is 350, while three capped scores add up to at most
                        // 300, so the ring never fills completely.
                        fragment.binding.circle.progressBar.progressMax = 3.5f * 100f
                        fragment.binding.circle.progressBar.setProgressWithAnimation(
                            (px2 + py2 + pz2).toFloat(),
                            50L
                        )
                    }

                    // Z needs only 85, while X and Y need 95.
                    if (SensorSession.scoreX >= 95 && SensorSession.scoreY >= 95 && SensorSession.scoreZ >= 85) {
                        SensorHelper.listener.stopListening()
                        val handler = SensorSession.args
                        if (handler != null) {
                            val fragment = handler.fragment
                            val vm = fragment.viewModel
                            val scope = vm.viewModelScope
                            val cb = CalibrationEndTask(vm)
                            CoroutineLauncher.launch(scope, block = cb)
                        }
                    }
                }
            }

            2 -> {
                val event = msg.obj as SensorEvent
                val callback = ProximityCalibrationState.callback
                val distance = event.values[0]
                val lastValue = ProximityCalibrationState.lastValue
                if (lastValue == null) {
                    ProximityCalibrationState.lastValue = distance
                } else {
                    // Change is measured against the last accepted reading, which moves only on a
                    // detection. A lastValue of 0 makes the ratio infinite, or NaN when the new
                    // reading is also 0, and NaN fails the threshold check.
                    val diff = abs(distance - lastValue) / lastValue
                    if (diff * 100 >= ProximityCalibrationState.threshold) {
                        ProximityCalibrationState.detections++
                        ProximityCalibrationState.lastValue = distance
                        ProximityCalibrationState.progress += 1f

                        // Each detection adds a third: 1, 2 and 3 detections give 33, 66 and 100.
                        // Finishing depends on requiredCount, not on this percent.
                        val percent = ((ProximityCalibrationState.progress / 3f) * 100).toInt()
                        ProximityCalibrationState.callback?.onProgress(percent)

                        if (ProximityCalibrationState.detections >= ProximityCalibrationState.requiredCount) {
                            SensorHelper.listener.stopListening()
                            ProximityCalibrationState.callback?.let { cb ->
                                val fragment = cb.fragment as CalibrationLightFragment
                                val vm = fragment.viewModel
                                val scope = vm.viewModelScope
                                val task = LightCompletionTask(vm)
                                CoroutineLauncher.launch(scope, block = task)

                            }
                            Handler(Looper.getMainLooper()).postDelayed(y_2(17), 300)
                        }
                    }
                }
            }

            3 -> {
                val event = msg.obj as SensorEvent
                val callback = ProximitySensorController.callback
                val distance = event.values[0]

                // A reading under 1 counts as near only while triggered is false, so later near
                // readings add nothing until that flag is cleared.
                if (distance < 1f && !ProximitySensorController.triggered) {
                    // The listener is stopped on every counted near reading, not only when the
                    // goal is reached.
                    SensorHelper.listener.stopListening()
                    Handler(Looper.getMainLooper()).postDelayed(y_2(18), 500)

                    ProximitySensorController.triggered = true
                    ProximitySensorController.count += 1f

                    // count / 3 * 100, so the third counted near reading gives 100 and finishes
                    // the routine.
                    ProximitySensorController.progress =
                        ((ProximitySensorController.count / 3f) * 100).toInt()
                    val percent = ProximitySensorController.progress
                    ProximitySensorController.callback?.onProgress(percent)

                    if (ProximitySensorController.progress >= 100) {
                        SensorHelper.listener.stopListening()

                        ProximitySensorController.callback?.let { cb ->
                            when (cb.kind) {
                                0 -> {
                                    val fragment = cb.fragment as CalibrationLightFragment
                                    val vm = fragment.viewModel
                                    val scope = vm.viewModelScope
                                    val task = LightCompletionTask(vm)
                                    CoroutineLauncher.launch(scope, block = task)

                                }
                                else -> {
                                    val fragment = cb.fragment as CalibrationProxomityFragment
                                    val vm = fragment.viewModel
                                    val scope = vm.viewModelScope
                                    val task = ProximityCompletionTask(vm)
                                    CoroutineLauncher.launch(scope, block = task)

                                }
                            }
                        }

                        Handler(Looper.getMainLooper()).postDelayed(y_2(19), 300)
                    }
                }

                // Any non-negative reading, including the near one just counted, queues another
                // delayed task on the main thread.
                if (distance >= 0f) {
                    Handler(Looper.getMainLooper()).postDelayed(y_2(20), 700)
                }
            }

            else -> {
                val event = msg.obj as SensorEvent
                // Each message adds one step, and each step is worth 10 percent.
                var stepCount = SensorStateHolder.steps + 1
                SensorStateHolder.steps = stepCount

                SensorStateHolder.progress = ((stepCount / 10f) * 100).toInt()

                SensorStateHolder.callback?.let { cb ->
                    val fragment = cb.fragment as CalibrationStepFragment
                    val bnd = fragment.binding
                    val instruction = bnd.instructionText
                    // Steps 1 to 4 show how many of the first five steps are left, and from step 5
                    // on, how many of ten are left. Step 3 shows 2, and step 7 shows 3.
                    if (stepCount < 5) {
                        instruction.text = fragment.getString(
                            R.string.calibrating_step_left,
                            (5 - stepCount).toString()
                        )
                    } else {
                        instruction.text = fragment.getString(
                            R.string.calibrating_step_right,
                            (10 - stepCount).toString()
                        )
                    }
                    // The side video is started only on the fifth step.
                    if (stepCount == 5) {
                        fragment.playSideVideo(true)
                    }
                }

                val progress = SensorStateHolder.progress
                SensorStateHolder.callback?.onProgress(progress)

                // At ten steps the listener stops, feedback plays, and the step completion task
                // runs on the view model scope.
                if (SensorStateHolder.progress >= 100) {
                    SensorHelper.listener.stopListening()

                    SensorStateHolder.callback?.let { cb ->
                        val fragment = cb.fragment as CalibrationStepFragment
                        val ctx = fragment.requireContext()
                        CalibrationFeedback.play(ctx)

                        val vm = fragment.viewModel
                        val scope = vm.viewModelScope
                        val cb = StepCompletionTask(vm)
                        CoroutineLauncher.launch(scope, block = cb)
                    }

                    Handler(Looper.getMainLooper()).postDelayed(y_2(21), 300)
                }
            }
        }
    }
}
