package calibration

import app.sensor.calibration.SensorCompletionTask
import kotlin.coroutines.Continuation
import pixel.PixelViewModel
import sensors.SensorType

/** Completes the screen pixels calibration once the colours have cycled; the continuation argument is not used. */
class PixelColorCycle(viewModel: PixelViewModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    SensorCompletionTask(viewModel.repository, viewModel.sensorData, viewModel.calibrationResult, SensorType.TILT)
