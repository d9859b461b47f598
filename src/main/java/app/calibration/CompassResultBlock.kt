package app.calibration

import app.sensor.calibration.SensorCompletionTask
import kotlin.coroutines.Continuation
import sensors.SensorType

/** Completes the compass calibration; the continuation argument is not used. */
class CompassResultBlock(viewModel: CompassViewModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    SensorCompletionTask(viewModel.repository, viewModel.sensorData, viewModel.calibrationState, SensorType.COMPASS)
