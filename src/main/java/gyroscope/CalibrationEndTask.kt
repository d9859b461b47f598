package gyroscope

import app.sensor.calibration.SensorCompletionTask
import calibration.CalibrationViewModel
import sensors.SensorType

/** Completes the gyroscope calibration. */
class CalibrationEndTask(viewModel: CalibrationViewModel) :
    SensorCompletionTask(viewModel.repository, viewModel.sensorData, viewModel.calibrationResult, SensorType.GYROSCOPE)
