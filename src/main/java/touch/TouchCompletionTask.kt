package touch

import app.sensor.calibration.SensorCompletionTask
import sensors.SensorType

/** Completes the touch screen calibration. */
class TouchCompletionTask(viewModel: TouchViewModel) :
    SensorCompletionTask(viewModel.repository, viewModel.sensorData, viewModel.calibrationResult, SensorType.TOUCH)
