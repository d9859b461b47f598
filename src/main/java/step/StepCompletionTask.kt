package step

import app.sensor.calibration.SensorCompletionTask
import sensors.SensorType
import stepcalibration.StepViewModel

/** Completes the step counter calibration. */
class StepCompletionTask(viewModel: StepViewModel) :
    SensorCompletionTask(viewModel.repository, viewModel.sensorData, viewModel.calibrationResult, SensorType.STEP)
